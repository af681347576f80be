// Stand-in for a class locator (only passed through).
package unnamed;

public interface ClassLocator {}
