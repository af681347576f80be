/*
 * Contract for turning a byte array, together with two int arguments, into a byte array.
 */
package unnamed;

public interface ByteTransformer {
    byte[] transform(int i, int i1, byte[] bytes);
}
