// Stand-in for the Kotlin compiler's TypedArrayValue: an array constant with a known type.
package unnamed;

import java.util.List;

public class TypedArrayConstant extends ArrayConstant {
    public final Object type;

    public TypedArrayConstant(List value, Object type) { super(value, module -> type); this.type = type; }
}
