// Stand-in for the Kotlin compiler's FqName: a dotted name, equal to another with the same text.
package unnamed;

public final class QualifiedName {
    public final UnsafeName raw;

    public QualifiedName(String name) { this.raw = new UnsafeName(name); }

    public String asString() { return raw.text; }

    @Override
    public boolean equals(Object o) { return o instanceof QualifiedName && raw.text.equals(((QualifiedName) o).raw.text); }

    @Override
    public int hashCode() { return raw.text.hashCode(); }
}
