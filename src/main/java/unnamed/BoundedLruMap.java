/*
 * Keeps an access-ordered LinkedHashMap tied to an EntryRegistry. Once the map grows past 40
 * entries, each insertion asks the registry to evict one unpinned entry from its own entriesById
 * map. The evicted entry's handle is then set to state 1 and its payload is released.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BoundedLruMap extends LinkedHashMap
{
    public final EntryRegistry owner;

    public BoundedLruMap(final EntryRegistry registry, final int n) {
        this.owner = registry;
        // accessOrder is true, so reads move an entry to the end of the iteration order. The 0.1
        // load factor makes the table resize when it is about 10% full.
        super(n, 0.1f, true);
    }

    // Above 40 entries, evicts the first unpinned registry entry itself and never lets the map drop its eldest.
    @Override
    public final boolean removeEldestEntry(final Map.Entry entry) {
        final EntryRegistry owner = this.owner;
        final LinkedHashMap entries = owner.entriesById;
        if (this.size() <= 40) {
            return false;
        }
        // Walks the registry's entriesById in that map's iteration order and stops after the first
        // id that is not pinned and whose entry is non-null. If every id is pinned or has no
        // entry, nothing is evicted.
        for (final Long id : (Set<Long>)entries.keySet()) {
            final long longValue = id;
            if (owner.pinnedIds.containsKey(id)) {
                continue;
            }
            final RegistryEntry registryEntry = (RegistryEntry)entries.get(id);
            if (registryEntry != null) {
                // The registry drops the id before its handle changes state and its payload is
                // released.
                owner.evict(longValue);
                final EntryHandle handle = (EntryHandle)registryEntry.handle;
                handle.setState(1);
                ThreadChecks.check();
                handle.release(registryEntry.payload);
                return false;
            }
        }
        return false;
    }
}
