/*
 * Stores a multimap as a map from each key to a collection of its values, with totalSize counting
 * values across all keys. The key and map views pick navigable, sorted or plain variants to match
 * the backing map's type. New value collections come from factory, which must be set before
 * createCollection is called.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends AbstractMultimap implements Serializable {
    public final transient Map map;
    public transient int totalSize;
    public transient ListSupplier factory;

    public MapBasedMultimap(Map map) {
        super(0);
        // The backing map must start empty so totalSize, which starts at 0, matches its contents.
        Preconditions2.checkArgument(map.isEmpty());
        this.map = map;
    }

    public final Collection createCollection() {
        return (List) this.factory.get();
    }

    @Override
    public final Map asMap() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap,
        // so the richer view wins.
        if (map instanceof NavigableMap) {
            return new NavigableAsMap(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedAsMap(this, (SortedMap) map);
        }
        return new AsMapView(this, map, (byte) 0);
    }

    @Override
    public final Set keySet() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableKeySet(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedKeySet(this, (SortedMap) map);
        }
        return new KeySetView(this, map);
    }

    public final void clearMap() {
        Map map = this.map;
        // Each value collection is emptied before the map drops it, so any reference still held to
        // one of them sees no stale values.
        Iterator it2 = map.values().iterator();
        while (it2.hasNext()) {
            ((Collection) it2.next()).clear();
        }
        map.clear();
        this.totalSize = 0;
    }
}
