// Stand-in for androidx.fragment's BackStackRecord (a fragment transaction): doAddOp queues an add, h(allowStateLoss, ...) (shrunk name of its commit) applies the queued adds.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
   static final int OP_ADD = 1;

   final FragmentManager manager;
   final ArrayList<Fragment> pendingAdds = new ArrayList<>();

   public BackStackRecord(FragmentManager manager) {
      this.manager = manager;
   }

   public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
      fragment.tag = tag;
      if(opcmd == OP_ADD) {
         pendingAdds.add(fragment);
      }
   }

   public int h(boolean allowStateLoss, boolean reorderingAllowed) {
      manager.added.addAll(pendingAdds);
      pendingAdds.clear();
      return -1;
   }
}
