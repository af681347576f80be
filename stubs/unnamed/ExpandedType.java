// Stand-in for the Kotlin compiler's SimpleType: a type and its constructor.
package unnamed;

public final class ExpandedType {
    public final TypeConstructor constructor;

    public ExpandedType(TypeConstructor constructor) { this.constructor = constructor; }

    public TypeConstructor getConstructor() { return constructor; }
}
