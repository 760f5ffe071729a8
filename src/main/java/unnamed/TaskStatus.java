package unnamed;

/**
 * Ordinals are Active 0 and Finished 1. Reordering changes ordinal() and compareTo.
 */
public enum TaskStatus {
    Active,
    Finished,
    ;
    TaskStatus() {
    }
}
