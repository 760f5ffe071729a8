package unnamed;

/**
 * A store that keeps counted references to what it holds, one key each (DmAppStateWorker 5 releases one through
 * CacheDefaults.first): MediaCacheIndex, the editor's source cache.
 */
public interface ReferenceStore {
    /** Drops one reference to key; false when the key is unknown or the store can't be read or saved. */
    boolean releaseReference(String key);
}
