// Stand-in for a Compose scroll configuration object (not read by the fragments).
package unnamed;

public class ScrollConfig {
}
