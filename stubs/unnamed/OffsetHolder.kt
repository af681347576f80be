// Stand-in for Kotlin's Ref.ObjectRef holding a packed velocity.
package unnamed

class OffsetHolder(var offset: Long)
