// Stand-in for Play Services' priority check: only the Priority.PRIORITY_* values pass.
package unnamed;

public final class PriorityChecks {
   public static void checkPriority(int priority) {
      if(priority != 100 && priority != 102 && priority != 104 && priority != 105) {
         throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
      }
   }
}
