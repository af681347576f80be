// Stand-in for the Kotlin compiler's ClassifierDescriptor (marker).
package unnamed;

public interface ClassifierDescriptor {}
