// Stand-in for Compose's SemanticsPropertyReceiver: keeps the properties set on it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SemanticsBuilder {
    public final Map<Object, Object> values = new HashMap<>();

    public void set(Object key, Object value) { values.put(key, value); }
}
