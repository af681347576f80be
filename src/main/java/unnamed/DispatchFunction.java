/*
 * One Function1 whose behaviour is fixed by the kind given at construction: invoke switches on it,
 * and most kinds cast the argument, pass it to one library static method and return that result. A
 * few kinds work here instead: constant results, a type filter, array-to-string rendering, gated
 * debug logging, a touch-entry test and a listener fan-out. Any kind with no case of its own,
 * including a negative one, goes to the default branch.
 */
package unnamed;

import android.util.Log;

import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.swmansion.reanimated.nativeProxy.EventHandler;

import expo.modules.asset.AssetModule;
import expo.modules.asset.FileUtilsKt;
import expo.modules.audio.service.AudioRecordingService;
import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.common.BarcodeScannedEvent;
import expo.modules.camera.common.PictureSavedEvent;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.unifiedfile.UnifiedFileInterface;
import expo.modules.image.blurhash.BlurhashModelLoader;
import expo.modules.kotlin.classcomponent.ClassComponentBuilder;
import expo.modules.kotlin.exception.EnumNoSuchValueException;
import expo.modules.kotlin.jni.ArrayBuffer;
import expo.modules.kotlin.types.EitherTypeConverterKt;
import expo.modules.kotlin.types.descriptors.TypeDescriptor;
import expo.modules.location.next.locationProviders.FallbackLocationProvider;
import expo.modules.location.next.locationProviders.LocationProvider;
import expo.modules.logbox.ExpoLogBoxReflectionExtensionsKt;
import expo.modules.updates.EnabledUpdatesController;
import expo.modules.video.cache.CacheVariantIndex;
import expo.modules.video.delegates.IgnoreSameSet;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One single-argument callback per kind.
public final class DispatchFunction implements Function1 {

    /**
     * Chooses the branch of invoke; it is set once and never changes.
     */
    public final int kind;
    public DispatchFunction(int kind){
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg) {
        // Each cast assumes the caller paired the kind with the matching argument type; a mismatch
        // throws ClassCastException.
        switch(kind){
            case 0:
                return ArrayBuffer.Companion.a((ByteBuffer) arg);
            case 1:
                return AssetModule.b((Byte) arg);
            case 2:
                return AudioRecordingService.b((WeakReference) arg);
            case 3:
                return BlurhashModelLoader.a((String) arg);
            case 4:
                return CacheVariantIndex.b((Byte) arg);
            case 5: 
                return null;
            case 6:
                return Boolean.TRUE;
            case 7: 
                return ClassComponentBuilder.c((Object[]) arg);
            case 8: 
                // Returns the argument only when it is a TargetNode, so it acts as a filter that
                // maps every other value to null.
                return arg instanceof TargetNode ? arg : null;
            case 9: 
                // Arrays are joined between "[" and "]" with a new kind-9 function for the
                // elements, so nested arrays render the same way; null and other values go through
                // String.valueOf, so null gives "null".
                return arg instanceof Object[] ? ArrayUtils.joinToString((Object[])arg, null, "[", "]", new DispatchFunction(9), 25) : String.valueOf(arg);
            case 10:
                return DefaultReactHost.a((Exception) arg);
            case 11:  
                return DefaultReactHostDelegate.a((Exception) arg);
            case 12: 
                return EitherTypeConverterKt.a((TypeDescriptor) arg);
            case 13:
                return EnabledUpdatesController.c((Exception) arg);
            case 14:
                return EnumNoSuchValueException.b((Enum) arg);
            case 15:
                return EnumNoSuchValueException.a((Enum) arg);
            case 16: 
                return EventHandler.c((EventPayload) arg);
            case 17:
                return ExpoCameraView.e((BarcodeScannedEvent) arg);
            case 18: 
                return ExpoCameraView.j((PictureSavedEvent) arg);
            case 19:
                return ExpoLogBoxReflectionExtensionsKt.a(arg);
            case 20:
                return FallbackLocationProvider.a((LocationProvider)arg);
            case 21:
                return FileSystemDirectory.h((UnifiedFileInterface) arg);
            case 22:
                return FileSystemDirectory.o((UnifiedFileInterface) arg);
            case 23:
                return FileSystemPath.d((Pair) arg);
            case 24:
                return FileUtilsKt.a((Byte) arg);
            case 25:
                // Logs only when debug logging is enabled for this tag, then returns Unit so the
                // function can serve as a completion callback.
                if (DebugLog.isEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 26:
                if (DebugLog.isEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 27: {
                final TouchEntry entry = (TouchEntry) arg;
                // True only for an entry whose state is active and that has not yet been consumed.
                return StateChecks.isActive(entry.state) && !entry.consumed;
            }
            case 28:
                // The lock is held while every listener runs, so another thread that takes the
                // lock waits until the fan-out ends. The size is read once, so listeners added
                // during the loop are not called this time.
                synchronized (ListenerRegistry.LOCK) {
                    final List listeners = ListenerRegistry.listeners;
                    final int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) listeners.get(i)).invoke(arg);
                    }
                }
                return Unit.INSTANCE;
            default:
                return IgnoreSameSet.a(arg);
        }
    }
}
