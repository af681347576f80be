// Stand-in for Compose's ScrollingLogic: its axis, its fling behavior, and the sign flip of a reversed scroll.
package unnamed

class ScrollController(val orientation: ScrollAxis, val reverseDirection: Boolean, val animator: ScrollAnimator) {
    fun applyDirection(value: Float): Float = if (reverseDirection) -value else value
}
