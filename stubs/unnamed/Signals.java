// Stand-in for Compose's snapshot apply-notification flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Signals {
    public static final AtomicBoolean pending = new AtomicBoolean();
}
