// Stand-in for a cancellable pending task (a Future).
package unnamed;

public interface PendingTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
