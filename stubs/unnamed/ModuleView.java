// Stand-in for the Kotlin compiler's ModuleDescriptor: gives the built-in types.
package unnamed;

public interface ModuleView {
    Types types();

    interface Types {
        Object arrayTypeOf(PrimitiveKind kind);
    }
}
