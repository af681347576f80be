// Stand-in for CameraX's Quirks: keeps a camera's quirks and finds one by type.
package androidx.camera.core.impl;

import java.util.List;

public final class Quirks {
    private final List<Object> all;

    public Quirks(List<Object> all) {
        this.all = all;
    }

    public <T> T get(Class<T> type) {
        for (Object q : all) {
            if (type.isInstance(q)) {
                return type.cast(q);
            }
        }
        return null;
    }
}
