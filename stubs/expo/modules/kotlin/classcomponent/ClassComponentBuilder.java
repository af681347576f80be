// Stand-in for the Expo runtime's ClassComponentBuilder: only the shrunk build's lambda body c().
package expo.modules.kotlin.classcomponent;

public final class ClassComponentBuilder {
    public static Object c(Object[] args) {
        return null;
    }
}
