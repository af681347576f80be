// Stand-in for one Compose restore operation.
package unnamed;

public interface RestoreOp {
    void applyTo(Restorer restorer);
}
