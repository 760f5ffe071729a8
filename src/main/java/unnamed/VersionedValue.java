package unnamed;

/**
 * One key's cached value in SyncedStateCache's snapshots, with the version the cache recorded for
 * the key when it last changed it (null when the key has none). reconcile merges a local value
 * only where the local and remote versions agree.
 */
public final class VersionedValue {
    /** The cache's entry for the key (SyncedStateCache's ValueEntry, a name still open). */
    public final Object value;
    public final Long version;

    public VersionedValue(Object value, Long version) {
        this.value = value;
        this.version = version;
    }
}
