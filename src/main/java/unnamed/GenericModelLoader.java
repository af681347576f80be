/*
 * Lets the kind choose the behaviour. Kind 0, the DEFAULT instance, accepts any model and builds a
 * request keyed on the model itself. Kind 1 accepts File models, and any other kind accepts
 * nothing and returns null.
 */
package unnamed;

import java.io.File;

public final class GenericModelLoader implements LoaderContract {
    public static final GenericModelLoader DEFAULT = new GenericModelLoader(0);
    public final int kind;

    public GenericModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast throws for a non-File model, so kind 1 never answers false.
                File file = (File) model;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        switch (this.kind) {
            case 0:
                return new LoadRequest(new CacheKey(model), new SimpleFetcher(1, model));
            case 1:
                File file = (File) model;
                return new LoadRequest(new CacheKey(file), new SimpleFetcher(0, file));
            default:
                return null;
        }
    }
}
