// Stand-in for the Kotlin compiler's type alias descriptor: its name, type parameters (lateinit), underlying and expanded types.
package unnamed;

import java.util.List;

public class TypeAlias implements ClassifierDescriptor {
    public final QualifiedName name;
    public final ExpandedType underlyingType;
    public final ExpandedType expandedType;
    public List typeConstructorParameters;

    public TypeAlias(QualifiedName name, ExpandedType underlyingType, ExpandedType expandedType) {
        this.name = name;
        this.underlyingType = underlyingType;
        this.expandedType = expandedType;
    }

    public QualifiedName getName() { return name; }

    public ExpandedType getUnderlyingType() { return underlyingType; }
}
