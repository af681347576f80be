// Stand-in for the Expo runtime's JavaScriptTypedArray (a cast target only).
package expo.modules.kotlin.jni;

public final class JavaScriptTypedArray {
}
