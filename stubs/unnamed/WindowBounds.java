// Stand-in for Jetpack WindowManager's Bounds.
package unnamed;

import android.graphics.Rect;

public class WindowBounds {
    public final Rect rect;

    public WindowBounds(Rect rect) { this.rect = rect; }
}
