// Stand-in for Kotlin's mutableListOf/listOf.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List mutableOf(Object[] items) { return new ArrayList(Arrays.asList(items)); }

    public static List singleton(Object item) { return Collections.singletonList(item); }
}
