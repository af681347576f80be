// Stand-in for androidx.lifecycle's LifecycleOwner: a lifecycle that keeps its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface LifecycleHolder {
    Lifecycle getLifecycle();

    final class Lifecycle {
        public final List<Object> observers = new ArrayList<>();

        public void addObserver(Object observer) {
            observers.add(observer);
        }
    }
}
