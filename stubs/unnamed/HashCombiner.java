// Stand-in for Kotlin's data-class hash helper: adds a float's hash to the running value and multiplies.
package unnamed;

public final class HashCombiner {
    public static int combine(float value, int acc, int multiplier) { return (acc + Float.hashCode(value)) * multiplier; }
}
