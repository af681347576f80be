// Stand-in for expo-camera's ExpoCameraView: only the shrunk build's lambda bodies e() and j().
package expo.modules.camera;

import expo.modules.camera.common.BarcodeScannedEvent;
import expo.modules.camera.common.PictureSavedEvent;

public final class ExpoCameraView {
    public static Object e(BarcodeScannedEvent event) {
        return null;
    }
    public static Object j(PictureSavedEvent event) {
        return null;
    }
}
