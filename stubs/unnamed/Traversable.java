// Stand-in for Compose's TraversableNode marker interface.
package unnamed;

public interface Traversable {
}
