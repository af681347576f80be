// Stand-in for the Kotlin compiler's IntValue constant.
package unnamed;

public class IntConstant extends Constant {
    public IntConstant(int value) { super(value); }
}
