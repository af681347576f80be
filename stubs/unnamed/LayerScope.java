// Stand-in for Compose's ReusableGraphicsLayerScope: the same layer properties as the modifier node, and the bits of those changed.
package unnamed;

public class LayerScope extends LayerModifierNode {
    public int flags;
}
