// Stand-in for the Kotlin compiler's ByteValue constant.
package unnamed;

public class ByteConstant extends Constant {
    public ByteConstant(byte value) { super(value); }
}
