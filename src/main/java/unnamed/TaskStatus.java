package unnamed;

/**
 * Ordinals are Active 0 and Finished 1. Reordering changes ordinal() and compareTo.
 * SUCCESS and FAILURE: how a registry task ended (MarmotSuspendLambda 14 records it before a failure is thrown on).
 */
public enum TaskStatus {
    Active,
    Finished,
    SUCCESS,
    FAILURE,
    ;
    TaskStatus() {
    }
}
