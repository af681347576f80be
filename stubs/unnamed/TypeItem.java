// Stand-in for a type in a type graph: gives the node that owns it.
package unnamed;

public interface TypeItem {
    TypeNode typeOwner();
}
