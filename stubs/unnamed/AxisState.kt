// Stand-in for Compose's axis state: projects a packed offset onto its axis.
package unnamed

interface AxisState {
    fun project(offset: Long): Float
}
