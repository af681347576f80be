// Stand-in for the v2 modules package's SharedObjectRegistry: only the shrunk build's lambda bodies a() and b().
package io.github.expo.modules.v2.sharedobjects;

import io.github.expo.modules.v2.modules.ModuleBuilder;

public final class SharedObjectRegistry {
    public static Object a(Class<?> c) {
        return null;
    }
    public static Object b(ModuleBuilder m) {
        return null;
    }
}
