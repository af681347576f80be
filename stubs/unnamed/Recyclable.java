// Stand-in for an object-pool contract (recycle an object, reset the pool).
package unnamed;

public interface Recyclable {
    void recycle(Object obj);
    void reset();
}
