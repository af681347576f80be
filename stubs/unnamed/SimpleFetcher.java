// Stand-in for Glide's pass-through DataFetcher: its kind and the model it hands on.
package unnamed;

public final class SimpleFetcher {
    public final int kind;
    public final Object model;

    public SimpleFetcher(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }
}
