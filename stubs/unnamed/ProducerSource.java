// Stand-in for a library's producer: makes a value when asked.
package unnamed;

public interface ProducerSource {
    Object produce();
}
