// Stand-in for expo-file-system's FileSystemDirectory: only the shrunk build's lambda bodies h() and o().
package expo.modules.filesystem;

import expo.modules.filesystem.unifiedfile.UnifiedFileInterface;

public final class FileSystemDirectory {
    public static Object h(UnifiedFileInterface file) {
        return null;
    }
    public static Object o(UnifiedFileInterface file) {
        return null;
    }
}
