// Stand-in for a UI toolkit's node type that kind 8 of DispatchFunction filters for (a type only).
package unnamed;

public class TargetNode {
}
