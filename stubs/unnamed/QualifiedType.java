// Stand-in for Firebase's Qualified: a type with a qualifier annotation, compared by both.
package unnamed;

import java.util.Objects;

public class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) { this.qualifier = qualifier; this.type = type; }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).qualifier == qualifier && ((QualifiedType) o).type == type;
    }

    @Override
    public int hashCode() { return Objects.hash(qualifier, type); }
}
