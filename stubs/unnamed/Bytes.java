// Stand-in for OkHttp's Util: the shared empty byte array.
package unnamed;

public final class Bytes {
    public static final byte[] DEFAULT = new byte[0];
}
