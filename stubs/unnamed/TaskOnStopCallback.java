// Stand-in for Play Services' TaskOnStopCallback: registers on the lifecycle fragment and holds the task listeners tied to it.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TaskOnStopCallback {
   public final ArrayList<WeakReference<?>> listeners = new ArrayList<>();

   public TaskOnStopCallback(LifecycleFragment fragment) {
      fragment.addCallback("TaskOnStopCallback", this);
   }
}
