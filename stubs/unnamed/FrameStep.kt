// Stand-in for the per-frame animation lambda: its captured holder, axis and scope.
package unnamed

class FrameStep(val kind: Int, val holder: ValueHolder, val axis: AxisState, val scope: AnimationScope)
