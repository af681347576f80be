// Stand-in for Compose's DrawScope: gives access to its draw context.
package unnamed;

public class DrawingScope {
    private final DrawState state;

    public DrawingScope(DrawState state) { this.state = state; }

    public DrawState drawState() { return state; }
}
