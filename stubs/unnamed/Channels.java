// Stand-in for kotlinx.coroutines' SendChannel.close() default: closes without a cause.
package unnamed;

public final class Channels {
    public static boolean finish(BufferedQueue queue) { return queue.close(null, false); }
}
