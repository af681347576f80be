// Stand-in for a neighbor function over a type graph: the nodes reached from one node.
package unnamed;

public interface Mappable {
    Iterable mapIterable(Object node);
}
