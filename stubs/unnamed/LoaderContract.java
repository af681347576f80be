// Stand-in for Glide's ModelLoader.
package unnamed;

public interface LoaderContract {
    boolean handles(Object model);

    LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options);
}
