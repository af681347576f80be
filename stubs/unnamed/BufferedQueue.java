// Stand-in for kotlinx.coroutines' BufferedChannel: keeps the sent elements in order.
package unnamed;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public class BufferedQueue {
    public final ArrayDeque<Object> elements = new ArrayDeque<>();

    public Object trySend(Object element) { elements.add(element); return Unit.INSTANCE; }

    // Send fails once closed; receive takes the oldest element or reports suspension (parks no receiver); close keeps its cause, a cancel drops the buffer.
    public boolean closed;
    public Throwable closeCause;

    public Object send(Callback callback, Object element) {
        if (closed) throw new ClosedSendChannelException("Channel was closed");
        return trySend(element);
    }

    public Object tryReceive() { return elements.poll(); }

    public static Object receiveWith(BufferedQueue queue, ValueCallback callback) { return queue.receive(); }

    public static Object receiveSelect(BufferedQueue queue, ResultCallback callback) { return queue.receive(); }

    private Object receive() {
        if (!elements.isEmpty()) return elements.poll();
        if (closed) throw (ClosedReceiveChannelException) new ClosedReceiveChannelException("Channel was closed").initCause(closeCause);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public boolean close(Throwable cause, boolean cancel) {
        if (closed) return false;
        closed = true;
        closeCause = cause;
        if (cancel) elements.clear();
        return true;
    }
}
