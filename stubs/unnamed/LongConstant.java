// Stand-in for the Kotlin compiler's LongValue constant.
package unnamed;

public class LongConstant extends Constant {
    public LongConstant(long value) { super(value); }
}
