package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * What SyncedStateCache.reconcile gives back: the versioned values after the merge, and the keys whose local value it
 * took (none when the merge was stale).
 */
public final class SyncResult {
    public final Map entries;
    public final Set changedKeys;

    public SyncResult(Map entries, Set changedKeys) {
        this.entries = entries;
        this.changedKeys = changedKeys;
    }
}
