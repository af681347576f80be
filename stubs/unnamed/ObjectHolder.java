// Stand-in for Kotlin's Ref.ObjectRef.
package unnamed;

public class ObjectHolder {
    public Object element;
}
