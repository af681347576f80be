// Stand-in for the wrapper around a Compose draw context.
package unnamed;

public class StateWrapper {
    public Object inner;
}
