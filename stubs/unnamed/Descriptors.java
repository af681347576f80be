// Stand-in for Firebase encoders' FieldDescriptor builder: annotates a value with a type, tags it, and freezes the result.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Descriptors {
    public static Map annotate(Class type, Object value) { return Collections.singletonMap(type, value); }

    public static Map tagged(Object value, int tag) { return Collections.singletonMap(tag, value); }

    public static Map build(Map descriptor) { return Collections.unmodifiableMap(descriptor); }
}
