/*
 * Ties a coroutine's lifecycle to its backing queue, while sending, receiving, selecting and
 * iterating are handed straight to that queue. A call to cancel goes to cancelWith, which first
 * closes the queue with a CancellationException and then runs the base cancellation. If the
 * coroutine ends cancelled, the cause goes to the context's exception handler only when closing
 * the queue returns false and the failure was not already handled. Normal completion finishes the
 * queue.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/** Coroutine whose send and receive operations go to a backing queue. */
public final class ChannelBackedCoroutine extends CoroutineBase implements SendSide, ReceiveSide {
    public final BufferedQueue channel;

    public ChannelBackedCoroutine(CoroutineCtx coroutineContext, BufferedQueue channel) {
        super(coroutineContext, true);
        this.channel = channel;
    }

    @Override
    public final Object send(Callback callback, Object element) {
        return this.channel.send(callback, element);
    }

    @Override
    public final Object trySend(Object element) {
        return this.channel.trySend(element);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // An already cancelled coroutine returns at once, so no second error object is built and
        // the queue is not closed again.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new CancelledError(cancellationMessage(), null, this);
        }
        cancelWith(cancellationException);
    }

    @Override
    public final Object selectClause(ResultCallback callback) {
        BufferedQueue queue = this.channel;
        // getClass() only acts as a null check on the queue before the static call.
        queue.getClass();
        return BufferedQueue.receiveSelect(queue, callback);
    }

    @Override
    public final Object tryReceive() {
        return this.channel.tryReceive();
    }

    @Override
    public final QueueIterator iterator() {
        BufferedQueue queue = this.channel;
        queue.getClass();
        return new QueueIterator(queue);
    }

    @Override
    public final Object receiveVia(ValueCallback callback) {
        BufferedQueue queue = this.channel;
        queue.getClass();
        return BufferedQueue.receiveWith(queue, callback);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        if (this.channel.close(cause, false) || handled) {
            return;
        }
        ExceptionHandling.handle(context, cause);
    }

    @Override
    public final void onCompleted(Object obj) {
        // The cast means completion values other than Unit throw ClassCastException before the
        // queue is finished.
        Unit unit = (Unit) obj;
        Channels.finish(this.channel);
    }

    @Override
    public final void cancelWith(Throwable cause) {
        CancellationException cancellationException;
        // A cause that is not a CancellationException, or a null cause, is wrapped in a new
        // CancelledError that keeps the original as its cause.
        if (cause instanceof CancellationException) {
            cancellationException = (CancellationException) cause;
        } else {
            cancellationException = null;
        }
        if (cancellationException == null) {
            cancellationException = new CancelledError(cancellationMessage(), cause, this);
        }
        this.channel.close(cancellationException, true);
        cancelImpl(cancellationException);
    }
}
