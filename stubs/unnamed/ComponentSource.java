// Stand-in for Firebase's ComponentContainer: looks a dependency up by qualified type.
package unnamed;

public interface ComponentSource {
    Object get(QualifiedType type);
}
