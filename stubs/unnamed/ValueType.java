// Stand-in for a value's type descriptor.
package unnamed;

public class ValueType {
}
