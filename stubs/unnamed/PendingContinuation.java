// Stand-in for a coroutine awaiter slot: holds the continuation that is still waiting, if any.
package unnamed;

public class PendingContinuation {
    public CancellableHandle continuation;
}
