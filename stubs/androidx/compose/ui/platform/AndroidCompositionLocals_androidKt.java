// Stand-in for Compose's AndroidCompositionLocals_androidKt as a shrunk build names it (field a: LocalConfiguration).
package androidx.compose.ui.platform;

import unnamed.LocalProvider;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalProvider a = new LocalProvider();
}
