/*
 * Holds the state of a suspended SuspendingProcessor.process call: the saved fields keep its
 * values across a suspension and label tracks its progress. Resuming stores the result and calls
 * process again with this continuation as the last argument.
 */
package unnamed;

import java.util.List;

public final class SuspendingContinuation extends BaseContinuation {

    public int savedInt;
    public long savedLong;
    public boolean savedFlag;
    public SuspendingProcessor savedProcessor;
    public List savedList;
    public ProcessState savedState;
    public AutoCloseable savedResource;
    public Object result;
    public int label;
    public int savedIndex;
    public int savedCount;
    public final SuspendingProcessor owner;

    public SuspendingContinuation(SuspendingProcessor processor, BaseContinuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stored before re-entry so process can read what the suspension produced.
        this.result = object;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, 0, 0L, null, false, this);
    }

}
