// Stand-in for CameraX's UltraWideFlashCaptureUnderexposureQuirk (a quirk type only).
package androidx.camera.camera2.compat.quirk;

public final class UltraWideFlashCaptureUnderexposureQuirk {
}
