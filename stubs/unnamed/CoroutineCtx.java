// Stand-in for Kotlin's CoroutineContext (only passed through).
package unnamed;

public interface CoroutineCtx {}
