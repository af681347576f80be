// Stand-in for the receiver's continuation (only passed through).
package unnamed;

public interface ValueCallback {}
