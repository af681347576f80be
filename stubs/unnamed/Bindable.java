// Stand-in for Jetpack WindowManager's WindowMetricsCalculator contract.
package unnamed;

import android.app.Activity;

public interface Bindable {
    WindowSnapshot createInfo(Activity activity, DensityProvider densityProvider);
}
