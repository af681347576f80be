// Stand-in for the Kotlin compiler's TypeConstructor.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor {
    List getParameters();

    Collection getSupertypes();

    ClassifierDescriptor getDeclarationDescriptor();

    boolean isDenotable();

    /**
     * The Kotlin compiler's TypeConstructor has no such member.
     */
    ExpandedType getExpandedType();
}
