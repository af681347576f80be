// Stand-in for Firebase encoders' ObjectEncoder (value, context).
package unnamed;

public interface PairConsumer {
    void accept(Object value, Object target);
}
