// Stand-in for a Compose layer owner's callbacks.
package unnamed;

import kotlin.jvm.functions.Function2;

public class LayerCallbacks {
    public Function2 onDraw;
}
