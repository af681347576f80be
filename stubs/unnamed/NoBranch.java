// Stand-in for Kotlin's exhaustive-when guard under a third name: WhenBranches serves it.
package unnamed;

public final class NoBranch {
    public static void fail() {
        WhenBranches.noMatch();
    }
}
