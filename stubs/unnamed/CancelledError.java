// Stand-in for kotlinx.coroutines' JobCancellationException: message, cause and the cancelled job.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledError extends CancellationException {
    public final Object job;

    public CancelledError(String message, Throwable cause, Object job) {
        super(message);
        if (cause != null) initCause(cause);
        this.job = job;
    }
}
