// Stand-in for kotlinx.coroutines' handleCoroutineException: with no handler in the context, the thread's uncaught-exception handler gets it.
package unnamed;

public final class ExceptionHandling {
    public static void handle(CoroutineCtx context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
