// Stand-in for Kotlin's Intrinsics under the shrunk name: the real lateinit failure.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinChecks {
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
