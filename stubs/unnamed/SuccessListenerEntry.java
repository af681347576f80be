// Stand-in for Play Services' queued task listener: once the task completes it runs its listener on its executor (success or failure entry).
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SuccessListenerEntry {
   final Executor executor;
   Consumer listener;
   final boolean onFailure;

   public SuccessListenerEntry(Executor executor, Consumer<?> listener) {
      this(executor, listener, false);
   }

   SuccessListenerEntry(Executor executor, Consumer<?> listener, boolean onFailure) {
      this.executor = executor;
      this.listener = listener;
      this.onFailure = onFailure;
   }

   @SuppressWarnings("unchecked")
   void onComplete(TaskImpl task) {
      if((task.exception != null) == onFailure) {
         executor.execute(() -> {
            if(listener != null) {
               listener.accept(onFailure ? task.exception : task.result);
            }
         });
      }
   }
}
