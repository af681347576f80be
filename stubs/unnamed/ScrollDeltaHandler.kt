// Stand-in for the ScrollScope that forwards fling deltas to the scrolling logic (holds both).
package unnamed

class ScrollDeltaHandler(val scroller: ScrollController, val scope: ScrollSession)
