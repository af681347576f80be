// Stand-in for Play Services' Task: a result or failure, and listeners queued until it is complete.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Unlike Play Services' Task, which is completed through TaskCompletionSource, this one completes
 * only through completed(); a task made with new never completes, so its listeners stay queued.
 */
public final class TaskImpl {
   public final ArrayList<SuccessListenerEntry> listenerQueue = new ArrayList<>();
   boolean complete;
   Object result;
   Exception exception;

   public static TaskImpl completed(Object result, Exception exception) {
      TaskImpl task = new TaskImpl();
      task.complete = true;
      task.result = result;
      task.exception = exception;
      return task;
   }

   public TaskImpl addOnSuccessListener(Executor executor, Consumer<?> listener) {
      listenerQueue.add(new SuccessListenerEntry(executor, listener));
      flushIfComplete();
      return this;
   }

   public TaskImpl addOnFailureListener(Consumer<?> listener) {
      listenerQueue.add(new SuccessListenerEntry(TaskExecutors.MAIN_THREAD, listener, true));
      flushIfComplete();
      return this;
   }

   public void flushIfComplete() {
      if(complete) {
         for(SuccessListenerEntry entry : listenerQueue) {
            entry.onComplete(this);
         }
         listenerQueue.clear();
      }
   }
}
