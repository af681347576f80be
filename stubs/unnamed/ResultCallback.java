// Stand-in for a select clause's continuation (only passed through).
package unnamed;

public interface ResultCallback {}
