// Stand-in for a library's lazily bound value: the binder and the value waiting to be bound.
package unnamed

class LazyBinding(val binder: Binder) {
    var pendingValue: Any? = null

    fun interface Binder {
        fun bind(binding: LazyBinding, value: Any): Any?
    }
}
