// Stand-in for the data a Compose traversable node carries.
package unnamed;

public class NodeData {
}
