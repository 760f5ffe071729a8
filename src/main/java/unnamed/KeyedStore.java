package unnamed;

import android.util.LruCache;
import java.util.ArrayList;
import java.util.List;

/**
 * A cache's entries by key as a release trims them (CleanupTask 9: every key that the conversation does not pin is
 * removed): the keys held now and the removal of one.
 */
public final class KeyedStore {
    private final LruCache cache;

    public KeyedStore(LruCache cache) {
        this.cache = cache;
    }

    /** The keys held now, as a copy, so that entries can be removed while it is walked. */
    public List keys() {
        return new ArrayList(cache.snapshot().keySet());
    }

    public Object remove(Object key) {
        return cache.remove(key);
    }
}
