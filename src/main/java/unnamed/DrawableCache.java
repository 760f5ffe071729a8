/*
 * Keeps drawables in a memory cache keyed by id and sends empty messages to registered Handlers;
 * subclasses supply storing, fetching and release. putDrawableWithLevel replaces a cached drawable
 * only when the new level is at least the cached one's. clearMemoryCache removes each collected
 * key one by one before clearing the entry map.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class DrawableCache {
    public final LinkedHashSet handlers = new LinkedHashSet();
    public boolean enabled = true;
    public final MemoryCache memoryCache = new MemoryCache((byte) 1);
    public CacheProvider provider;

    public abstract void storeDrawable(CacheKey key, Drawable img);

    public abstract Drawable fetchDrawable(long id);

    public abstract void release();

    public DrawableCache(CacheProvider initialProvider) {
        // A null entry is added at construction, which is why notifyHandlers skips null handlers.
        this.handlers.add(null);
        this.provider = initialProvider;
    }

    public final void clearMemoryCache() {
        KeyList keys = new KeyList();
        this.memoryCache.collect(keys);
        for (int i = 0; i < keys.size; i++) {
            this.memoryCache.remove(keys.keys[i]);
        }
        ((HashMap) this.memoryCache.entries).clear();
    }

    public final void putDrawableWithLevel(long id, Drawable d, int level) {
        Drawable drawableCached;
        // With a cached level of 3, a new level of 5 is stored and a new level of 2 is dropped; a
        // null drawable is never stored.
        if (d != null && ((drawableCached = this.memoryCache.get(id)) == null || DrawableLevels.levelOf(drawableCached) <= level)) {
            int[] levelStates = DrawableLevels.levelStates;
            // The level is kept as the drawable's one-element state array, which is what a later
            // level comparison reads.
            d.setState(new int[]{level});
            synchronized ((HashMap) this.memoryCache.entries) {
                ((HashMap) this.memoryCache.entries).put(id, d);
            }
        }
    }

    public final void notifyHandlers(int what) {
        // The handler loop is retried up to three times if the set changes during iteration. After
        // three failures the call returns without error, and some handlers may already have
        // received the message more than once.
        for (int it = 0; it < 3; it++) {
            try {
                Iterator it2 = this.handlers.iterator();
                while (it2.hasNext()) {
                    Handler handler = (Handler) it2.next();
                    if (handler != null) {
                        handler.sendEmptyMessage(what);
                    }
                }
                return;
            } catch (ConcurrentModificationException e) {
            }
        }
    }
}
