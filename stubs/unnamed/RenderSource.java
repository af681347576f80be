// Stand-in for a library's render source (a type only).
package unnamed;

public class RenderSource {
}
