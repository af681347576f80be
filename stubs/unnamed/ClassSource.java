// Stand-in for the class source a description is made of: the class it names.
package unnamed;

public final class ClassSource {
    public final Class type;

    public ClassSource(Class type) { this.type = type; }

    @Override
    public String toString() { return type.getName(); }
}
