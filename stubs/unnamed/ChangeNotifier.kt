// Stand-in for Compose's SnapshotStateObserver: its scopes, the lock and sending flag, and changes queued until drainChanges() moves them into their scopes.
package unnamed

class ChangeNotifier(val observedScopes: Any) {
    val lock = Any()
    var isSending = false
    val queued = ArrayDeque<Pair<ObservedScope, Any?>>()

    fun drainChanges(): Boolean = synchronized(lock) {
        val any = queued.isNotEmpty()
        while (queued.isNotEmpty()) queued.removeFirst().let { (scope, value) -> scope.changedValues.add(value) }
        any
    }
}
