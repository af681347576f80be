// Stand-in for Compose's restore target: applies restore operations to itself.
package unnamed;

public class Restorer {
    public static void apply(Restorer restorer, RestoreOp op) { op.applyTo(restorer); }
}
