// Stand-in for the Kotlin compiler's lambda that computes a primitive array type from a module.
package unnamed;

import kotlin.jvm.functions.Function1;

public class IndexedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public Object invoke(Object module) { return ((ModuleView) module).types().arrayTypeOf((PrimitiveKind) target); }
}
