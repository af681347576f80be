// Stand-in for the Expo runtime's TypedArrayTypeConverter: only the shrunk build's lambda body a().
package expo.modules.kotlin.types;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

public final class TypedArrayTypeConverter {
    public static Object a(JavaScriptTypedArray a) {
        return null;
    }
}
