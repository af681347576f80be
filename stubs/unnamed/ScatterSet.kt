// Stand-in for androidx.collection's MutableScatterSet (7 slots): elements plus one control byte per slot (below 0x80 = occupied, 0x80 = empty, 0xFF = sentinel).
package unnamed

class ScatterSet {
    @JvmField var elements = arrayOfNulls<Any?>(7)
    @JvmField var metadata = LongArray(2)

    init {
        clear()
    }

    fun add(element: Any?) {
        val i = (0 until 7).first { (metadata[0] shr (it shl 3)) and 0xFFL == 0x80L }
        elements[i] = element
        metadata[0] = metadata[0] and (0xFFL shl (i shl 3)).inv() or ((element.hashCode() and 0x7F).toLong() shl (i shl 3))
    }

    fun clear() {
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
        metadata[0] = metadata[0] or (0xFFL shl 56)
        elements.fill(null)
    }
}
