// Stand-in for CameraX's use-case check result (a marker type).
package unnamed;

public interface UseCaseResult {}
