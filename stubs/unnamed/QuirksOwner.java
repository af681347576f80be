// Stand-in for CameraX's camera info with quirks.
package unnamed;

import androidx.camera.core.impl.Quirks;

public interface QuirksOwner {
    Quirks quirks();
}
