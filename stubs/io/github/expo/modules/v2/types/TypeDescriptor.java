// Stand-in for the v2 modules package's TypeDescriptor: the Parametrized and Simple kinds with the shrunk build's lambda body a().
package io.github.expo.modules.v2.types;

public abstract class TypeDescriptor {
    public static final class Parametrized extends TypeDescriptor {
        public static Object a(Parametrized d) {
            return null;
        }
    }

    public static final class Simple extends TypeDescriptor {
        public static Object a(Simple d) {
            return null;
        }
    }
}
