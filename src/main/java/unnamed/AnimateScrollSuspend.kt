/*
 * Animates a scroll toward the part of the packed target that lies on the controller's axis, then
 * stores the distance actually consumed in that same part of the offset holder.
 */
package unnamed

internal suspend fun AnimateScrollSuspend(
    scope: ScrollSession,
    scroller: ScrollController,
    offsetState: OffsetHolder,
    targetOffset: Long,
) {
    // A horizontal controller uses the x part of targetOffset and the stored offset; any other
    // orientation uses y.
    val orientation = ScrollAxis.Horizontal
    val scrollOffset = offsetState.offset

    // Animate along the controller's axis and get back the distance that was consumed.
    val consumed = scroller.animator.animateScroll(
        ScrollDeltaHandler(scroller, scope),
        scroller.applyDirection(
            if (scroller.orientation == orientation) PackedOffset.x(targetOffset) else PackedOffset.y(targetOffset)
        )
    )
    val latestOffset = scroller.applyDirection(consumed)

    // The other part comes from scrollOffset, which was read before the animation, so it is
    // written back as it was.
    offsetState.offset = if (scroller.orientation == orientation) {
        PackedOffset.copy(scrollOffset, x = latestOffset)
    } else {
        PackedOffset.copy(scrollOffset, y = latestOffset)
    }
}
