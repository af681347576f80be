// Stand-in for a type-graph mapping: unwraps a type to the node that owns it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeMapper {
    public static final Function1 UNWRAP = item -> ((TypeItem) item).typeOwner();
}
