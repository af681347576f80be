// Stand-in for the camera whose focus is reset.
package unnamed

interface CameraHandle {
    fun reset()
}
