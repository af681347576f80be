// Stand-in for Kotlin's lambda base class: the real kotlin.jvm.internal.Lambda under the name the fragments use.
package unnamed;

public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) { super(arity); }
}
