// Stand-in for a resource that can be closed.
package unnamed;

public interface ClosableResource {
    void close();
}
