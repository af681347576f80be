// Stand-in for a coroutine-to-ListenableFuture adapter: holds the future it completes.
package unnamed;

public class FutureAdapter {
    public final SettableResult future;

    public FutureAdapter(SettableResult future) { this.future = future; }
}
