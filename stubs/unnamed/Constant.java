// Stand-in for the Kotlin compiler's ConstantValue: a compile-time constant holding its value.
package unnamed;

public abstract class Constant {
    public final Object value;

    protected Constant(Object value) { this.value = value; }
}
