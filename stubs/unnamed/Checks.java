// Stand-in for a library's precondition helpers (Guava-style checkArgument).
package unnamed;

public final class Checks {
    public static void checkArgument(boolean ok) { if (!ok) throw new IllegalArgumentException(); }
    public static void fail(String message) { throw new IllegalStateException(message); }
}
