package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * What SyncedStateCache.reconcile hands back: the snapshot after the merge (key to
 * {@link VersionedValue}) and the keys whose value the merge replaced. A reconcile whose sequence
 * is no longer the latest gives the current snapshot with no changed keys.
 */
public final class SyncResult {
    public final Map values;
    public final Set changedKeys;

    public SyncResult(Map values, Set changedKeys) {
        this.values = values;
        this.changedKeys = changedKeys;
    }
}
