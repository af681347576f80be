// Stand-in for the Kotlin compiler's CharValue constant.
package unnamed;

public class CharConstant extends Constant {
    public CharConstant(char value) { super(value); }
}
