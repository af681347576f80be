// Stand-in for a waiting cancellable continuation: keeps the error it was failed with.
package unnamed;

public class CancellableHandle {
    public Throwable failure;

    public void fail(Throwable error) { this.failure = error; }
}
