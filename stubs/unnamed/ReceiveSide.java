// Stand-in for kotlinx.coroutines' ReceiveChannel.
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveSide {
    Object selectClause(ResultCallback callback);

    Object tryReceive();

    QueueIterator iterator();

    Object receiveVia(ValueCallback callback);

    void cancel(CancellationException cause);
}
