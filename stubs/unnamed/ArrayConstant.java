// Stand-in for the Kotlin compiler's ArrayValue: element constants and how to compute the array type from a module.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ArrayConstant extends Constant {
    public final Function1 computeType;

    public ArrayConstant(List value, Function1 computeType) { super(value); this.computeType = computeType; }
}
