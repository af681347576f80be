// Stand-in for Compose's DrawContext: canvas, size, owner and the layer being drawn.
package unnamed;

public class DrawState {
    public Object owner;
    public Object currentLayer;
    private final DrawCanvas canvas;
    private long size;

    public DrawState(DrawCanvas canvas) { this.canvas = canvas; }

    public DrawCanvas canvas() { return canvas; }

    public long size() { return size; }

    public void setSize(long size) { this.size = size; }
}
