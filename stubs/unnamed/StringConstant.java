// Stand-in for the Kotlin compiler's StringValue constant.
package unnamed;

public class StringConstant extends Constant {
    public StringConstant(String value) { super(value); }
}
