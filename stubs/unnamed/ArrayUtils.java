// Stand-in for Kotlin's ArraysKt: primitive arrays as boxed lists.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static List byteList(byte[] a) { List l = new ArrayList(a.length); for (byte v : a) l.add(v); return l; }
    public static List longList(long[] a) { List l = new ArrayList(a.length); for (long v : a) l.add(v); return l; }
    public static List floatList(float[] a) { List l = new ArrayList(a.length); for (float v : a) l.add(v); return l; }
    public static List doubleList(double[] a) { List l = new ArrayList(a.length); for (double v : a) l.add(v); return l; }

    // Kotlin's joinToString with its defaults mask: bit 0 set means the default separator ", ".
    public static String joinToString(Object[] a, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(a, (mask & 1) != 0 ? ", " : separator, prefix, postfix, -1, "...", transform);
    }
}
