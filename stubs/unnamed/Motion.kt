// Stand-in for Compose's animate(): plain, runs no frames.
package unnamed

object Motion {
    suspend fun animateFrom(start: Float, target: Float?, step: FrameStep) {}
}
