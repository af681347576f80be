// Stand-in for a library's phase holder: reports its current phase (an enum).
package unnamed;

public interface PhaseSource {
    Enum<?> currentPhase();
}
