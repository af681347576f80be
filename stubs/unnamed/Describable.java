// Stand-in for a library's describable-object interface.
package unnamed;

public interface Describable {
    String describe();
}
