// Stand-in for Firebase encoders' property map: one entry per annotation type, frozen.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PropertyMaps {
    public static Map entry(Class type, Object annotation) { return Collections.singletonMap(type, annotation); }

    public static Map freeze(Map properties) { return Collections.unmodifiableMap(new HashMap(properties)); }
}
