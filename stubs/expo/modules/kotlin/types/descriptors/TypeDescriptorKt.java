// Stand-in for the Expo runtime's TypeDescriptorKt: only the shrunk build's lambda body b().
package expo.modules.kotlin.types.descriptors;

import unnamed.TypeSource;

public final class TypeDescriptorKt {
    public static Object b(TypeSource s) {
        return null;
    }
}
