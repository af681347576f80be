// Stand-in for Kotlin's failed require(): throws IllegalArgumentException with the message.
package unnamed;

public final class Preconditions {
    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
