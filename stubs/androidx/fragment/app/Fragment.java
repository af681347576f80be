// Stand-in for androidx.fragment's Fragment: its tag and whether it is being removed.
package androidx.fragment.app;

public class Fragment {
   String tag;
   boolean removing;

   public final String getTag() {
      return tag;
   }

   public final boolean isRemoving() {
      return removing;
   }
}
