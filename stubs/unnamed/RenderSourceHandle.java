// Stand-in for a library's handle on a render source: keeps it.
package unnamed;

public final class RenderSourceHandle {
    public final RenderSource source;

    public RenderSourceHandle(RenderSource source) {
        this.source = source;
    }
}
