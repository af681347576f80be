// Stand-in for a settable future (Guava's SettableFuture) on the JDK's CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class SettableResult extends CompletableFuture<Object> {
    public boolean setException(Throwable error) { return completeExceptionally(error); }
}
