package unnamed;

/** A signer's "results" extra read by ResponseHelpers.parseEventBatch: ParsedEventBatch or InvalidEventBatch. */
public interface EventBatchResult {
}
