// Stand-in for Kotlin's Function4 as the shrunk build names its invoke.
package unnamed;

public interface QuadFunction {
    Object newCursor(Object database, Object cursorDriver, Object sql, Object query);
}
