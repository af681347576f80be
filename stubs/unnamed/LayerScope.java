// Stand-in for Compose's ReusableGraphicsLayerScope: layer properties and the bits of those changed.
package unnamed;

public class LayerScope {
    public int flags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float cameraDistance = 8f;
    public long transformOrigin;
    public LayerShape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
}
