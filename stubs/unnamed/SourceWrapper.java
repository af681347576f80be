// Stand-in for a library's wrapper around a source object: keeps it.
package unnamed;

public final class SourceWrapper {
    public final Object source;

    public SourceWrapper(Object source) {
        this.source = source;
    }
}
