// Stand-in for a contract that exposes constants in a scope.
package unnamed;

import java.util.Map;

public interface Ranged {
    Map getConstants(ConstantScope scope);
}
