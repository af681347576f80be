// Stand-in for Compose's FlingBehavior: flings from a start velocity and returns the velocity left over.
package unnamed

interface ScrollAnimator {
    suspend fun animateScroll(handler: ScrollDeltaHandler, initialVelocity: Float): Float
}
