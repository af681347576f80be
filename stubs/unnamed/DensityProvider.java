// Stand-in for Jetpack WindowManager's density source.
package unnamed;

import android.app.Activity;

public interface DensityProvider {
    float density(Activity activity);
}
