// Stand-in for Glide's ObjectKey: a cache key equal to another when their objects are equal.
package unnamed;

public final class CacheKey implements Key {
    public final Object object;

    public CacheKey(Object object) { this.object = object; }

    @Override
    public boolean equals(Object o) { return o instanceof CacheKey && object.equals(((CacheKey) o).object); }

    @Override
    public int hashCode() { return object.hashCode(); }
}
