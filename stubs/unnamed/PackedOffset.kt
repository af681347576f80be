// Stand-in for Compose's Offset: two floats packed into one long (x in the high 32 bits, y in the low 32 bits).
package unnamed

class PackedOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun copy(packed: Long, x: Float = x(packed), y: Float = y(packed)): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
