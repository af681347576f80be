// Stand-in for expo-audio's AudioRecordingService: only the shrunk build's lambda body b().
package expo.modules.audio.service;

import java.lang.ref.WeakReference;

public final class AudioRecordingService {
    public static Object b(WeakReference<?> ref) {
        return null;
    }
}
