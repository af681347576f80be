// Stand-in for Expo's ExpoReactHostFactory: no React host can be built here, so none is returned.
package expo.modules;

import android.content.Context;
import java.util.List;

public final class ExpoReactHostFactory {
    public static Object getDefaultReactHost(Context context, List<?> packages) {
        return null;
    }
}
