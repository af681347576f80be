// Stand-in for an error reporter (only passed through).
package unnamed;

public interface ErrorHandler {}
