// Stand-in for a component made with its default constructor.
package unnamed;

public class DefaultInstance {
}
