/*
 * An immutable value of four float edge extents, compared and hashed field by field.
 */
package unnamed;

public final class HitSlop {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared in.
     */
    public HitSlop(final float left, final float top, final float right, final float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HitSlop)) {
            return false;
        }
        final HitSlop other = (HitSlop) object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so this
        // equality does not match ==.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        } else if (Float.compare(this.top, other.top) != 0) {
            return false;
        } else if (Float.compare(this.right, other.right) != 0) {
            return false;
        } else {
            return Float.compare(this.bottom, other.bottom) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the same rules as Float.compare, so instances that are equal hash
        // alike; left, top and right are folded in through HashCombiner.combine with 31, and
        // bottom's hash is added last.
        return Float.hashCode(this.bottom) + HashCombiner.combine(this.right, HashCombiner.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "HitSlop(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
