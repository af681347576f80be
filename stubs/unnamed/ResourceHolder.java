// Stand-in for a holder of a lazily created closable resource and the channel its results are posted to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ResourceHolder {
    public final LazyValue lazyResource;
    public final Results results = new Results();

    public ResourceHolder(LazyValue lazyResource) { this.lazyResource = lazyResource; }

    public static final class Results {
        public final List<Object> posted = new ArrayList<>();

        public void post(Object value) { posted.add(value); }
    }
}
