// Stand-in for CameraX's holder of a camera's info object.
package unnamed;

public class CameraInfoHolder {
    public Object cameraInfo;
}
