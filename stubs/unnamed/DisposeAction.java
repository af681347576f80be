// Stand-in for Compose's DisposableEffectResult: which dispose step to run (kind) for which target.
package unnamed;

public class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) { this.kind = kind; this.target = target; }
}
