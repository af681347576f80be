// Stand-in for Compose's Path used as a clip.
package unnamed;

public class ClipPath {
}
