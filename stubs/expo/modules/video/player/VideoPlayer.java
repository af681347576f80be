// Stand-in for expo-video's VideoPlayer: only the shrunk build's lambda body d().
package expo.modules.video.player;

public final class VideoPlayer {
    public static Object d(VideoPlayer p) {
        return null;
    }
}
