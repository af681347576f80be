// Stand-in for Kotlin's Ref.ObjectRef.
package unnamed;

public class ValueRef {
    public Object value;
}
