// Stand-in for Compose's AlignmentLines: the lines an owner reports and the positions collected from its children.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AlignmentLines {
    public final AlignmentOwner owner;
    public boolean dirty;
    public final Map linesMap = new HashMap();
    public final Map<AlignmentLine, Integer> collected = new HashMap<>();

    public AlignmentLines(AlignmentOwner owner) { this.owner = owner; }

    public static void addLine(AlignmentLines lines, AlignmentLine line, int position, NodeCoordinator from) {
        lines.collected.put(line, position);
    }

    public Map<AlignmentLine, Integer> linesFor(NodeCoordinator coordinator) { return coordinator.lines; }

    public int positionFor(NodeCoordinator coordinator, AlignmentLine line) { return coordinator.lines.get(line); }
}
