package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The cache entries kept per media item (RequestFactory.createStream looks its item's up): null for an item with none. */
public final class EntryCache {
    /** Guards entries (CacheEvictionTask removes an entry under it). */
    public final Object lock = new Object();
    public final Map<Object, CacheEntry> entries = new HashMap<>();

    public void put(ChannelConfig config, CacheEntry entry) {
        synchronized (lock) {
            entries.put(config, entry);
        }
    }

    public CacheEntry lookup(ChannelConfig config) {
        synchronized (lock) {
            return entries.get(config);
        }
    }
}
