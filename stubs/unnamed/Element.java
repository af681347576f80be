// Stand-in for a library's element value (a cast target only).
package unnamed;

public class Element {
}
