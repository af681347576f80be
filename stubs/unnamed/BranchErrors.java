// Stand-in for Kotlin's exhaustive-when guard under a second name: WhenBranches serves both.
package unnamed;

public final class BranchErrors {
    public static void noMatch() {
        WhenBranches.noMatch();
    }
}
