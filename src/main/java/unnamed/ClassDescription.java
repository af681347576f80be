/*
 * Describes a class by its source's type: describe gives "Class '<qualified name>'", and toString
 * puts the simple class name before the source.
 */
package unnamed;

public final class ClassDescription implements Describable {
    public final ClassSource source;

    public ClassDescription(ClassSource classSource, ClassLocator classLocator, ErrorHandler errorHandler) {
        super();
        this.source = classSource;
    }

    @Override
    public String describe() {
        return StringBuilders.appendClosing(new StringBuilder("Class '"), ClassIds.of(this.source.type).toQualifiedName().raw.text, '\'');
    }

    @Override
    public String toString() {
        return ClassDescription.class.getSimpleName() + ": " + this.source;
    }
}
