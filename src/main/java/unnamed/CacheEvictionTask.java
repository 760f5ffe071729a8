/*
 * A deferred task that, when called, can remove one key from the EntryCache held by a ValueHolder,
 * and always returns the unit value.
 */
package unnamed;

import kotlin.Unit;

public final class CacheEvictionTask implements Thunk {
    public final boolean removeFromCache;
    public final ValueHolder holder;
    public final String key;

    public CacheEvictionTask(boolean removeFromCache, ValueHolder holder, String key) {
        this.removeFromCache = removeFromCache;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object call() {
        if (this.removeFromCache) {
            EntryCache cache = (EntryCache) this.holder.getValue();
            // The removal runs under cache.lock, so it is serialized with any other section
            // synchronized on that same lock.
            synchronized (cache.lock) {
                cache.entries.remove(this.key);
            }
        }
        return UnitValue.INSTANCE;
    }
}
