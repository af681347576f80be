// Stand-in for kotlin.reflect.KVariance: a projection's variance, in Kotlin's order.
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
