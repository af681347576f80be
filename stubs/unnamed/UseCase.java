// Stand-in for CameraX's UseCase: a use case and the value it carries.
package unnamed;

public class UseCase {
    public final Object value;

    public UseCase(Object value) {
        this.value = value;
    }
}
