/*
 * Range bound with two sentinel kinds that compare only by identity and carry no usable endpoint;
 * every other kind defers to RangeBound and its stored value. The two shared constants are the
 * sentinels used in practice. Each printing method rejects, with AssertionError, the sentinel that
 * cannot sit on that side of a range.
 */
package unnamed;

/** Range bound; kind 0 lies above all values, kind 1 below all values. */
public final class RangeCut extends RangeBound {
    public static final RangeCut ABOVE_ALL = new RangeCut("", 0);
    public static final RangeCut BELOW_ALL = new RangeCut("", 1);
    public final int kind;

    public RangeCut(Comparable comparable, int kind) {
        super(comparable);
        this.kind = kind;
    }

    @Override
    public int compareCut(RangeBound other) {
        switch (this.kind) {
            case 0:
                // Returns 0 only for the very same instance, so a separately built kind-0 cut
                // still compares as greater than this one.
                return other == this ? 0 : 1;
            case 1:
                return other == this ? 0 : -1;
            default:
                return super.compareCut(other);
        }
    }

    @Override
    public final void appendLowerBound(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                // An above-all cut cannot open a range, so asking for its lower-bound text is an
                // error.
                throw new AssertionError();
            case 1:
                sb.append("(-∞");
                return;
            default:
                // Other kinds print "[" and then the value, so value 3 gives "[3".
                sb.append('[');
                sb.append(this.value);
                return;
        }
    }

    @Override
    public final void appendUpperBound(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                sb.append("+∞)");
                return;
            case 1:
                throw new AssertionError();
            default:
                // Value 3 gives "3)".
                sb.append(this.value);
                sb.append(')');
                return;
        }
    }

    @Override
    public int compareTo(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RangeBound) obj) == this ? 0 : 1;
            case 1:
                return ((RangeBound) obj) == this ? 0 : -1;
            default:
                return super.compareTo(obj);
        }
    }

    @Override
    public Comparable endpoint() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("range unbounded on this side");
            case 1:
                throw new IllegalStateException("range unbounded on this side");
            default:
                return super.endpoint();
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Identity hashing matches the identity-based comparisons the sentinels use.
                return System.identityHashCode(this);
            case 1:
                return System.identityHashCode(this);
            default:
                return this.value.hashCode();
        }
    }

    @Override
    public final boolean isLessThanOrEqualTo(Comparable comparable) {
        switch (this.kind) {
            case 0:
                // The above-all cut is never at or below a value, and the below-all cut always is.
                return false;
            case 1:
                return true;
            default:
                return this.value.compareTo(comparable) <= 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "+∞";
            case 1:
                return "-∞";
            default:
                // The value is wrapped in a backslash and a slash, so 5 prints as \5/.
                return "\\" + this.value + "/";
        }
    }
}
