// Stand-in for the Expo runtime's TypeDescriptor: only the shrunk build's lambda body a().
package expo.modules.kotlin.types.descriptors;

public final class TypeDescriptor {
    public static Object a(TypeDescriptor d) {
        return null;
    }
}
