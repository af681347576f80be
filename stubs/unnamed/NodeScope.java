// Stand-in for a Compose node scope (only passed through).
package unnamed;

public class NodeScope {
}
