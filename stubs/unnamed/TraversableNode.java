// Stand-in for a Compose traversable modifier node carrying its data.
package unnamed;

public class TraversableNode implements Traversable {
    public NodeData data;
}
