// Stand-in for kotlin.reflect.KTypeProjection: a variance (null for a star projection) and a type.
package unnamed;

public final class TypeProjection {
    public final Variance variance;
    public final TypeInfo type;

    public TypeProjection(Variance variance, TypeInfo type) {
        this.variance = variance;
        this.type = type;
    }
}
