// Stand-in for Compose's Recomposer: its state, the lock over it, the close cause and the frame awaiter, handed out once.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class CompositionScheduler(initial: SchedulerState) {
    val stateLock = Any()
    val state = MutableStateFlow(initial)
    var closeCause: Throwable? = null
    var awaiter: PendingContinuation? = null

    fun takeAwaiterLocked(): PendingContinuation? = awaiter.also { awaiter = null }
}
