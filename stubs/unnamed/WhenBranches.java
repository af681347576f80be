// Stand-in for Kotlin's exhaustive-when guard: no branch matched.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranches {
   public static void noMatch() {
      throw new NoWhenBranchMatchedException();
   }
}
