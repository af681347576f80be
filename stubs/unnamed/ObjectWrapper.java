// Stand-in for Play Services' IObjectWrapper (only named).
package unnamed;

public interface ObjectWrapper {}
