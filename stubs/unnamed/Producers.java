// Stand-in for a library's static producer entry point: asks the source for its value.
package unnamed;

public final class Producers {
    public static Object produce(ProducerSource source) {
        return source.produce();
    }
}
