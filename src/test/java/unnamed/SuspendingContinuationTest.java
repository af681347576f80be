/*
 * Checks that resumeWith on a SuspendingContinuation calls its processor with the continuation
 * itself, then passes the processor's return value to the caller continuation, which hands its own
 * result on to the root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class SuspendingContinuationTest {
    @Test
    public void resumeReentersProcessorWithResultAndHandsItsValueOn() {
        Object[] got = new Object[1];
        Continuation<Object> root = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { got[0] = result; }
        };
        BaseContinuation caller = new BaseContinuation(root) {
            protected Object invokeSuspend(Object result) { return "caller " + result; }
        };
        // The expected "v@2true" shows that the resumed value was stored in result and that the
        // label kept its value 2 but had its sign bit set while the processor ran; the caller then
        // adds its prefix.
        SuspendingContinuation c = new SuspendingContinuation((in, i, l, s, f, k) -> k.result + "@" + (k.label & Integer.MAX_VALUE) + (k.label < 0), caller);
        c.label = 2;
        c.resumeWith("v");
        assertEquals("caller v@2true", got[0]);
    }
}
