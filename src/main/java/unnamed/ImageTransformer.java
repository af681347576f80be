/*
 * Keyed transform producing a resource handle for a given width and height.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformer extends Key {
    ResourceHandle transform(Context context, ResourceHandle resource, int width, int height);
}
