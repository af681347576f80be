// Stand-in for a component factory (Firebase ComponentFactory): makes a value from a component source.
package unnamed;

public interface Resolvable {
    Object createValue(ComponentSource source);
}
