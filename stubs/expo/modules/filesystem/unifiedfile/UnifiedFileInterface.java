// Stand-in for expo-file-system's UnifiedFileInterface (a cast target only).
package expo.modules.filesystem.unifiedfile;

public interface UnifiedFileInterface {
}
