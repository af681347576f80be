// Stand-in for Play Services' SuccessContinuation: turns a result into a task.
package unnamed;

public interface Convertible {
    ResultTask toTaskResult(Object result);
}
