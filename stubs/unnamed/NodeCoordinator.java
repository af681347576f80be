// Stand-in for Compose's NodeCoordinator: the coordinator wrapping it and its own alignment line positions.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NodeCoordinator {
    public NodeCoordinator wrappedBy;
    public final Map<AlignmentLine, Integer> lines = new HashMap<>();
}
