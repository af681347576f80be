// Stand-in for the camera's metering state: the active request under its lock, and a refresh hook.
package unnamed

open class MeteringState {
    val lock = Any()
    var activeRequest: Any? = null

    open fun refresh() {}
}
