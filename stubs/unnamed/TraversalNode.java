// Stand-in for a Compose modifier node visited during traversal.
package unnamed;

public class TraversalNode {
    public boolean active;
}
