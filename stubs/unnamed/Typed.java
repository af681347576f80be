// Stand-in for a contract that reports a value type.
package unnamed;

public interface Typed {
    ValueType getType();
}
