// Stand-in for Compose's Orientation, in its declaration order.
package unnamed

enum class ScrollAxis { Vertical, Horizontal }
