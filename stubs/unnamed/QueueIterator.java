// Stand-in for kotlinx.coroutines' BufferedChannel iterator: the channel it reads.
package unnamed;

public final class QueueIterator {
    public final BufferedQueue queue;

    public QueueIterator(BufferedQueue queue) { this.queue = queue; }
}
