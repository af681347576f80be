// Stand-in for a cached item that can be disposed.
package unnamed;

public interface DisposableItem {
    void dispose();
}
