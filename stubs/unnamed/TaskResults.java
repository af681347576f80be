// Stand-in for Play Services' Tasks.forResult.
package unnamed;

public final class TaskResults {
    public static ResultTask completed(Object result) { return new ResultTask(result); }
}
