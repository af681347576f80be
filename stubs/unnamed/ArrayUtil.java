// Stand-in for Kotlin's SetsKt.setOf under the shrunk name: the real ArraysKt.toSet.
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static Set toSet(Object[] elements) { return ArraysKt.toSet(elements); }
}
