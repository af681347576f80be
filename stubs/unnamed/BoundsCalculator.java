// Stand-in for Jetpack WindowManager's BoundsCompat: an activity's window bounds from the platform.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class BoundsCalculator {
    private static final BoundsCalculator INSTANCE = new BoundsCalculator();

    public static BoundsCalculator getInstance() { return INSTANCE; }

    public Rect computeBounds(Activity activity) { return activity.getWindowManager().getCurrentWindowMetrics().getBounds(); }
}
