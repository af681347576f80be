// Stand-in for Compose's MutableVector: a backing array and how many of its items are in use.
package unnamed

class ItemVector(val content: Array<Any?>, val size: Int)
