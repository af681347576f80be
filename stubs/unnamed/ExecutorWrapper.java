// Stand-in for a Firebase executor wrapper: runs its tasks on the wrapped executor.
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) { this.delegate = delegate; }

    public static ExecutorWrapper wrap(Executor executor) { return new ExecutorWrapper(executor); }

    @Override
    public void execute(Runnable command) { delegate.execute(command); }
}
