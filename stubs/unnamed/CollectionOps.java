// Stand-in for Kotlin's Iterable view of a list (the list itself).
package unnamed;

import java.util.List;

public final class CollectionOps {
    public static Iterable toIterable(List list) { return list; }
}
