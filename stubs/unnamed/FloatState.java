// Stand-in for Compose's MutableFloatState.
package unnamed;

public class FloatState {
    private float value;

    public float value() { return value; }

    public void update(float value) { this.value = value; }
}
