/*
 * Presents a CompactMap as a set: kind 0 is the entry view and any other kind is the key view.
 * Each operation first asks the map for a backing Map. When one exists, the call goes to that
 * map's entrySet or keySet; otherwise it works on the compact map's own arrays and index lookups.
 * Both kinds send size and clear to the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CompactMapViewSet extends AbstractSet {
    /**
     * Kind 0 selects entries; every other value selects keys.
     */
    public final byte kind;
    public final CompactMap map;

    public CompactMapViewSet(CompactMap compactMap, byte kind) {
        this.kind = kind;
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = this.map.getMap();
                if (map != null) {
                    return map.entrySet().contains(obj);
                }
                // Without a backing map, an entry is contained only when its key is found and the
                // value stored at that index equals the entry's value under equalsSafe. Objects
                // that are not entries are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = this.map.indexOf(entry.getKey());
                    if (index != -1 && ComposeRenderUtils.equalsSafe(this.map.getValues()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Map map2 = this.map.getMap();
                // Without a backing map, a MapViewIterator is used, with flag 1 for entries and
                // flag 0 for keys.
                return map2 != null ? map2.entrySet().iterator() : new MapViewIterator(this.map, (byte) 1);
            default:
                Map map3 = this.map.getMap();
                return map3 != null ? map3.keySet().iterator() : new MapViewIterator(this.map, (byte) 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = this.map.getMap();
                if (map != null) {
                    return map.entrySet().remove(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                CompactMap compactMap = this.map;
                // A sealed map refuses removal by returning false, with no exception.
                if (compactMap.isSealed()) {
                    return false;
                }
                int mask = compactMap.getMask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = compactMap.table;
                Objects.requireNonNull(table);
                // The lookup matches key and value together, so an entry with the right key but a
                // different value is not found and nothing is removed.
                int index = MediaSaver.findIndex(key, value, mask, table, compactMap.getHashes(), compactMap.getNext(), compactMap.getValues());
                if (index == -1) {
                    return false;
                }
                // After the slot is removed, entryCount drops by one and modCount rises by 32.
                compactMap.removeEntry(index, mask);
                compactMap.entryCount--;
                compactMap.modCount += 32;
                return true;
            default:
                Map map2 = this.map.getMap();
                if (map2 != null) {
                    return map2.keySet().remove(obj);
                }
                return this.map.findEntryIndex(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
