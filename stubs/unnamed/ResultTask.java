// Stand-in for Play Services' Task, completed with a result.
package unnamed;

public class ResultTask {
    public final Object result;

    public ResultTask(Object result) { this.result = result; }
}
