// Stand-in for Kotlin's TypeReference: a type known by its class, rendered by name.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class TypeRef implements TypeInfo {
    private final Class<?> classifier;

    public TypeRef(Class<?> classifier) {
        this.classifier = classifier;
    }

    // Boxed names for primitives when asked, as Kotlin renders a type argument.
    public String render(boolean boxPrimitives) {
        return (boxPrimitives ? JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(classifier)) : classifier).getName();
    }
}
