// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: the values changed since the last send and the scope's callback.
package unnamed

class ObservedScope(val onChanged: (Any?) -> Unit) {
    val changedValues = ScatterSet()
}
