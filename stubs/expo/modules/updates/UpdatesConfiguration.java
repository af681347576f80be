// Stand-in for expo-updates' UpdatesConfiguration: only the shrunk build's lambda body a().
package expo.modules.updates;

public final class UpdatesConfiguration {
    public static Object a(UpdatesConfiguration c) {
        return null;
    }
}
