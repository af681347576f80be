// Stand-in for a shrunk build's static counter (only read).
package unnamed;

public final class NodeCounter {
    public static int count;
}
