// Stand-in for a library's lifecycle observer: keeps its kind and owner.
package unnamed;

public final class DispatchingObserver {
    public final int kind;
    public final Object owner;

    public DispatchingObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
