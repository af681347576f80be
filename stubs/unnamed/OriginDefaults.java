// Stand-in for Compose's TransformOrigin companion (its default value).
package unnamed;

public final class OriginDefaults {
    public static final int defaultValue = 0;
}
