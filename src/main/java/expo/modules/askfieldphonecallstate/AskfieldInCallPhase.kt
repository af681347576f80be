/*
 * Holds one process-wide call phase string and notifies a single listener. publishFromCallState
 * maps telecom call states to three phases: STATE_ACTIVE becomes active, STATE_DISCONNECTING
 * becomes disconnected and STATE_DIALING falls through to dialing. publish drops repeats, so the
 * listener sees each change once. setListener replaces any earlier listener and immediately
 * replays the current phase to it.
 */
package expo.modules.askfieldphonecallstate

import android.telecom.Call

/**
 * Current visible call phase, with a listener that is told about changes.
 */
object AskfieldInCallPhase {
  const val IDLE = "idle"
  const val DIALING = "dialing"
  const val ACTIVE = "active"
  const val DISCONNECTED = "disconnected"

  @Volatile
  private var currentPhase: String = IDLE

  // Wall-clock time of the last phase change, and how long the last call rang before it became active.
  @Volatile
  var lastTs: Long = 0L
    private set
  @Volatile
  var lastRingDurationMs: Long = 0L
    private set

  // Invoked on every actual transition, never on no-op repeats.
  private var listener: ((String, Long) -> Unit)? = null

  fun getPhase(): String = currentPhase

  fun publish(next: String) {
    if (currentPhase == next) return
    val now = System.currentTimeMillis()
    if (next == DIALING) lastRingDurationMs = 0L
    if (next == ACTIVE && currentPhase == DIALING) lastRingDurationMs = now - lastTs
    currentPhase = next
    lastTs = now
    listener?.invoke(next, now)
  }

  fun publishFromCallState(state: Int) {
    val phase = when (state) {
      Call.STATE_HOLDING, Call.STATE_ACTIVE -> ACTIVE
      Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> DISCONNECTED
      else -> DIALING       // every other state
    }
    publish(phase)
  }

  fun setListener(next: ((String, Long) -> Unit)?) {
    listener = next
    next?.invoke(currentPhase, lastTs) // synchronous catch-up to the current phase
  }
}
