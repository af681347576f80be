// Stand-in for expo-updates' EnabledUpdatesController: only the shrunk build's lambda body c().
package expo.modules.updates;

public final class EnabledUpdatesController {
    public static Object c(Exception e) {
        return null;
    }
}
