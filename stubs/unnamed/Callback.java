// Stand-in for the sender's continuation (only passed through).
package unnamed;

public interface Callback {}
