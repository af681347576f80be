// Stand-in for Compose's coordinate transform between two layout coordinates (plain: positions pass through).
package unnamed;

public class Transformer {
    public Object fromValue;
    public Object toValue;

    public static long transform(Transformer transformer, Object from, long packed, Object to) { return packed; }
}
