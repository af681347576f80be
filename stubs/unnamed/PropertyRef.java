// Stand-in for a Kotlin property reference.
package unnamed;

public class PropertyRef {
}
