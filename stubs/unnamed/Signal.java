// Stand-in for a library's signal value (a cast target only).
package unnamed;

public class Signal {
}
