// Stand-in for the Kotlin compiler's Float/Double/BooleanValue constants.
package unnamed;

public class ScalarConstant extends Constant {
    public ScalarConstant(float value) { super(value); }

    public ScalarConstant(double value) { super(value); }

    public ScalarConstant(boolean value) { super(value); }
}
