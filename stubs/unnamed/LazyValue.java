// Stand-in for Kotlin's Lazy: creates its value on first getValue and remembers it.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyValue {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) { this.initializer = initializer; }

    public synchronized boolean isInitialized() { return initializer == null; }

    public synchronized Object getValue() {
        if (initializer != null) { value = initializer.invoke(); initializer = null; }
        return value;
    }
}
