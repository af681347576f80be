// Stand-in for the Expo runtime's TypeConverterComponent: only the shrunk build's lambda body a().
package expo.modules.kotlin.types;

public final class TypeConverterComponent {
    public static Object a(TypeConverterComponent c) {
        return null;
    }
}
