// Stand-in for a static field of Guava's Range that the shrunk build reads (value unused).
package unnamed;

public final class RangeHelper {
    public static int token;
}
