// Stand-in for a library's holder of a source object.
package unnamed;

public class SourceHolder {
    public Object source;
}
