// Stand-in for expo-system-ui's SystemUI: only the shrunk build's lambda body b().
package expo.modules.systemui.singletons;

public final class SystemUI {
    public static Object b(String s) {
        return null;
    }
}
