// Stand-in for the Expo runtime's type source (a cast target only).
package unnamed;

public class TypeSource {
}
