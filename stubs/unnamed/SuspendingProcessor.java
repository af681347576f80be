// Stand-in for the library class whose suspend process() the continuation re-enters.
package unnamed;

public interface SuspendingProcessor {
    Object process(Object input, int index, long position, Object state, boolean flag, SuspendingContinuation continuation);
}
