// Stand-in for androidx.core's bundleOf(): a new empty Bundle.
package unnamed;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle create() {
        return new Bundle();
    }
}
