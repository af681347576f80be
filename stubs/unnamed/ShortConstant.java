// Stand-in for the Kotlin compiler's ShortValue constant.
package unnamed;

public class ShortConstant extends Constant {
    public ShortConstant(short value) { super(value); }
}
