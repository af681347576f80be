// Stand-in for expo-camera's BarcodeScannedEvent (a cast target only).
package expo.modules.camera.common;

public final class BarcodeScannedEvent {
}
