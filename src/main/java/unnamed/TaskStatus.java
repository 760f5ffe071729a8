package unnamed;

/**
 * Ordinals are Active 0 and Finished 1. Reordering changes ordinal() and compareTo.
 * SUCCESS and FAILURE: how a registry task ended (MarmotSuspendLambda 14 records it before a failure is thrown on).
 * Cancelled: a tracked task that a cancellation ended (f3 kind 3 sets it when the task's job completes with one); it is
 * ordinal 2, which f3 kind 3 sets to Cancelled again, so SUCCESS and FAILURE are among the statuses that stay.
 */
public enum TaskStatus {
    Active,
    Finished,
    Cancelled,
    SUCCESS,
    FAILURE,
    ;
    TaskStatus() {
    }
}
