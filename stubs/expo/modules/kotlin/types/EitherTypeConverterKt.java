// Stand-in for the Expo runtime's EitherTypeConverterKt: only the shrunk build's lambda body a().
package expo.modules.kotlin.types;

import expo.modules.kotlin.types.descriptors.TypeDescriptor;

public final class EitherTypeConverterKt {
    public static Object a(TypeDescriptor d) {
        return null;
    }
}
