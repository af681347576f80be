// Stand-in for Guava's Cut: a range bound at a value, ordered by that value, below ABOVE_ALL and above BELOW_ALL.
package unnamed;

public abstract class RangeBound implements Comparable {
    public final Comparable value;

    public RangeBound(Comparable value) { this.value = value; }

    public int compareCut(RangeBound other) {
        if (other == RangeCut.BELOW_ALL) return 1;
        if (other == RangeCut.ABOVE_ALL) return -1;
        return value.compareTo(other.value);
    }

    public int compareTo(Object obj) { return compareCut((RangeBound) obj); }

    public Comparable endpoint() { return value; }

    public abstract void appendLowerBound(StringBuilder sb);

    public abstract void appendUpperBound(StringBuilder sb);

    public abstract boolean isLessThanOrEqualTo(Comparable value);
}
