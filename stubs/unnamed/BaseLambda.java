// Stand-in for Kotlin's lambda base class under a second name: the same class as ArityLambda (kotlin.jvm.internal.Lambda).
package unnamed;

public abstract class BaseLambda extends ArityLambda {
    public BaseLambda(int arity) { super(arity); }
}
