// Stand-in for the Expo runtime's TypeConverterCollection: only the shrunk build's lambda bodies a() and b().
package expo.modules.kotlin.types;

import expo.modules.kotlin.exception.CodedException;
import kotlin.Pair;

public final class TypeConverterCollection {
    public static Object a(Pair<?, ?> p) {
        return null;
    }
    public static Object b(CodedException e) {
        return null;
    }
}
