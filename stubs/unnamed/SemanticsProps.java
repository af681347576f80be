// Stand-in for Compose's SemanticsPropertiesKt (its property references).
package unnamed;

public final class SemanticsProps {
    public static final PropertyRef[] properties = new PropertyRef[0];
}
