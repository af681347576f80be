// Stand-in for the Expo runtime's EnumNoSuchValueException: only the shrunk build's lambda bodies a() and b().
package expo.modules.kotlin.exception;

public final class EnumNoSuchValueException {
    public static Object a(Enum<?> e) {
        return null;
    }
    public static Object b(Enum<?> e) {
        return null;
    }
}
