// Stand-in for a library's global listener list and the lock that guards it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static final List<Function1<Object, ?>> listeners = new ArrayList<>();
}
