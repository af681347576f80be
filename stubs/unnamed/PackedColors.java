// Stand-in for Compose's Color equality on packed color values.
package unnamed;

public final class PackedColors {
    public static boolean same(long a, long b) { return a == b; }
}
