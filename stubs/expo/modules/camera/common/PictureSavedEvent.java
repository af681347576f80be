// Stand-in for expo-camera's PictureSavedEvent (a cast target only).
package expo.modules.camera.common;

public final class PictureSavedEvent {
}
