// Stand-in for the v2 modules package's ModuleBuilder (a cast target only).
package io.github.expo.modules.v2.modules;

public final class ModuleBuilder {
}
