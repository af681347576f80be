// Stand-in for expo-file-system's FileSystemPath: only the shrunk build's lambda body d().
package expo.modules.filesystem;

import kotlin.Pair;

public final class FileSystemPath {
    public static Object d(Pair<?, ?> pair) {
        return null;
    }
}
