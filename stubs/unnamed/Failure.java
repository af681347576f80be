// Stand-in for a failed result carrying its error.
package unnamed;

public class Failure {
    public final Throwable error;

    public Failure(Throwable error) { this.error = error; }
}
