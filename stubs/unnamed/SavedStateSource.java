// Stand-in for androidx.savedstate's SavedStateRegistryOwner: a registry whose providers write the saved state.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SavedStateSource {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();

        /**
         * Unlike androidx, provider bundles go directly into out, not nested.
         */
        public void performSave(Bundle out) {
            for (Map.Entry<String, Supplier<Bundle>> e : providers.entrySet()) {
                out.putBundle(e.getKey(), e.getValue().get());
            }
        }
    }
}
