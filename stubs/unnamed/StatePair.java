// Stand-in for Kotlin's Pair.
package unnamed;

/**
 * Unlike Kotlin's Pair, equality here is identity.
 */
public class StatePair {
    public final Object first;
    public final Object second;

    public StatePair(Object first, Object second) { this.first = first; this.second = second; }
}
