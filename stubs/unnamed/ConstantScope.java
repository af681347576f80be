// Stand-in for the scope constants are asked in (only passed through).
package unnamed;

public class ConstantScope {
}
