package unnamed;

/** A "results" extra that is too large, not a JSON array or holds too many entries. */
public final class InvalidEventBatch implements EventBatchResult {
    public static final InvalidEventBatch INSTANCE = new InvalidEventBatch();

    private InvalidEventBatch() {
    }
}
