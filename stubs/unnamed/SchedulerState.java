// Stand-in for Compose's Recomposer.State, in its order.
package unnamed;

public enum SchedulerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    Idle
}
