// Stand-in for expo-notifications' UtilsKt: only the shrunk build's lambda body a().
package expo.modules.notifications;

import android.os.Bundle;

public final class UtilsKt {
    public static Object a(Bundle b) {
        return null;
    }
}
