// Stand-in for the processor's saved state type (only named).
package unnamed;

public final class ProcessState {}
