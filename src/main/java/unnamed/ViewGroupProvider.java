/*
 * Single-method interface that supplies a ViewGroup to act as a container.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewGroupProvider {
   ViewGroup getContainer();
}
