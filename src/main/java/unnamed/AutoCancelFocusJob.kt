package unnamed

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Coroutine-driven auto-cancel task:
 * - wait for the given duration
 * - fail the pending callback and clear the active metering state
 */
class AutoCancelFocusJob(
    private val durationMillis: Long,
    private val controller: FocusMeteringControl,
    private val camera: CameraHandle,
    private val callback: FocusCallback,
) {
   suspend fun run() {
        // Cancelling this coroutine during the wait throws CancellationException here, so the
        // callback is never failed and the state is left untouched.
        delay(durationMillis)

        if (LogGate.isEnabled("CXCP")) {
            Log.d("CXCP", "triggerAutoCancel: auto-canceling after $durationMillis ms")
        }

        callback.fail(OperationFailure("Cancelled by cancelFocusAndMetering()", 1))

        // Drop the tracked request under the holder's lock, then refresh the holder
        val meteringState = controller.meteringState
        synchronized(meteringState.lock) {
            meteringState.activeRequest = null
        }
        // Called after the lock is released, so refresh never runs while holding
        // meteringState.lock.
        meteringState.refresh()

        camera.reset()
    }
}

/**
 * Animates starting from the value that [axis] gives for [offset].
 */
class OffsetAnimationJob(
    private val axis: AxisState,
    private val offset: Long,
    private val holder: ValueHolder,
) {
    suspend fun run(scope: AnimationScope) {
        val start = axis.project(offset)
        Motion.animateFrom(start, null, FrameStep(3, holder, axis, scope))
    }
}
