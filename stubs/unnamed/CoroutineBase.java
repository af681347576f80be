// Stand-in for kotlinx.coroutines' AbstractCoroutine: its context, a cancelled state, and the cancelled/completed callbacks (cancellation counts as handled).
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineBase {
    public final CoroutineCtx context;
    public boolean cancelled;

    /**
     * Ignores active, which in kotlinx.coroutines decides whether the coroutine starts active or
     * new.
     */
    public CoroutineBase(CoroutineCtx context, boolean active) { this.context = context; }

    public boolean isCancelled() { return cancelled; }

    public String cancellationMessage() { return "Job was cancelled"; }

    public boolean cancelImpl(Throwable cause) {
        if (cancelled) return false;
        cancelled = true;
        onCancelled(cause, cause instanceof CancellationException);
        return true;
    }

    public void cancelWith(Throwable cause) { cancelImpl(cause); }

    public void resumeWith(Object result) { onCompleted(result); }

    public void onCancelled(Throwable cause, boolean handled) {}

    public void onCompleted(Object value) {}
}
