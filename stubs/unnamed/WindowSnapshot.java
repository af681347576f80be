// Stand-in for Jetpack WindowManager's WindowMetrics: bounds and density.
package unnamed;

public class WindowSnapshot {
    public final WindowBounds bounds;
    public final float density;

    public WindowSnapshot(WindowBounds bounds, float density) { this.bounds = bounds; this.density = density; }
}
