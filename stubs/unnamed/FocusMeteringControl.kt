// Stand-in for CameraX's FocusMeteringControl: holds its metering state.
package unnamed

class FocusMeteringControl(val meteringState: MeteringState)
