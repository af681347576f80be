// Stand-in for a type-graph node with its parent types.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class TypeNode implements TypeItem {
    public final Collection<TypeItem> parents = new ArrayList<>();

    @Override
    public TypeNode typeOwner() { return this; }

    public Collection parents() { return parents; }
}
