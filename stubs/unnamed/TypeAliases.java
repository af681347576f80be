// Stand-in for the Kotlin compiler's descriptor helper that gives a type alias's expanded type.
package unnamed;

public final class TypeAliases {
    public static ExpandedType expandedTypeOf(TypeAlias alias) { return alias.expandedType; }
}
