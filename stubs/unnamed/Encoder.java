// Stand-in for Firebase encoders' ObjectEncoder (object, context).
package unnamed;

public interface Encoder {
    void encode(Object obj, Object context);
}
