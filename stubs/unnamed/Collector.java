// Stand-in for a collection that entries are added to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Collector {
    public final List<Object> items = new ArrayList<>();

    public boolean add(Object item) { return items.add(item); }
}
