// Stand-in for expo-keep-awake's KeepAwakeModule: only the shrunk build's lambda body b().
package expo.modules.keepawake;

public final class KeepAwakeModule {
    public static Object b(KeepAwakeModule m) {
        return null;
    }
}
