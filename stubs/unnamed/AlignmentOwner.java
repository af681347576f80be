// Stand-in for Compose's AlignmentLinesOwner (a laid-out node that reports alignment lines).
package unnamed;

public interface AlignmentOwner {
    boolean isPlaced();
    AlignmentLines lines();
    void layoutChildren();
    NodeCoordinator innerNode();
}
