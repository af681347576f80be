// Stand-in for Compose's AlignmentLine (a key).
package unnamed;

public class AlignmentLine {
}
