package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The cache entries kept per media item (RequestFactory.createStream looks its item's up): null for an item with none. */
public final class EntryCache {
    private final Map<ChannelConfig, CacheEntry> entries = new HashMap<>();

    public void put(ChannelConfig config, CacheEntry entry) {
        entries.put(config, entry);
    }

    public CacheEntry lookup(ChannelConfig config) {
        return entries.get(config);
    }
}
