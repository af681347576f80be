// Stand-in for Compose's SemanticsProperties (the content-description key).
package unnamed;

public final class SemanticsKeys {
    public static final Object contentKey = new Object();
}
