// Stand-in for Kotlin reflection's ClassId of a Java class: package and nested names joined with dots.
package unnamed;

public final class ClassIds {
    public final String name;

    private ClassIds(String name) { this.name = name; }

    public static ClassIds of(Class type) { return new ClassIds(type.getName().replace('$', '.')); }

    public QualifiedName toQualifiedName() { return new QualifiedName(name); }
}
