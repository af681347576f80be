// Stand-in for Glide's ModelLoader.LoadData: a cache key and the fetcher for it.
package unnamed;

public final class LoadRequest {
    public final CacheKey sourceKey;
    public final SimpleFetcher fetcher;

    public LoadRequest(CacheKey sourceKey, SimpleFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
