package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The map that Kotlin's buildMap fills, under the name its compiled callers give it
 * (ConversationSyncCoroutine's selection reconcile): entries are put while it is built, in order,
 * and build() gives the finished, read-only map.
 */
public final class MapAccumulator extends AbstractMap {
    private final Map entries;

    public MapAccumulator() {
        this(new LinkedHashMap<>());
    }

    private MapAccumulator(final Map entries) {
        this.entries = entries;
    }

    @Override
    public Object put(final Object key, final Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object get(final Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(final Object key) {
        return entries.containsKey(key);
    }

    /** The finished map: the entries put so far, read-only. */
    public MapAccumulator build() {
        return new MapAccumulator(Collections.unmodifiableMap(new LinkedHashMap<>(entries)));
    }

    @Override
    public MapEntrySet entrySet() {
        return new MapEntrySet(entries.entrySet());
    }
}
