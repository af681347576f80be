// Stand-in for a UI toolkit's touch defaults: the reference point.
package unnamed;

import android.graphics.PointF;

public final class TouchDefaults {
    public static final PointF REFERENCE_POINT = new PointF();
}
