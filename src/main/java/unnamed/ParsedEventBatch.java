package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The usable entries of a signer's "results" extra in their order, the ids given more than once
 * (whose entries are dropped) and how many entries were dropped as malformed.
 */
public record ParsedEventBatch(List<BatchEvent> entries, Set<String> conflictingIds, int droppedCount)
        implements EventBatchResult {
}
