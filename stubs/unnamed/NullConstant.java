// Stand-in for the Kotlin compiler's NullValue constant.
package unnamed;

public class NullConstant extends Constant {
    public NullConstant(Object value) { super(value); }
}
