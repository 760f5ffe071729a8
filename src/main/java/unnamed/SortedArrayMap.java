/*
 * Keeps Comparable keys in a sorted array of at most 16 entries and larger keys in a TreeMap, so
 * every array key sorts before every overflow key. binarySearch looks only at the array. get,
 * containsKey and remove fall back to the overflow map on a miss. Writes replace the shared empty
 * collections from create() with an ArrayList or TreeMap on first use. Inserting into a full array
 * pushes its last entry into overflow, and removing from the array pulls the smallest overflow
 * entry back in.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries in a sorted array and moves the rest into an overflow tree map.
 */
public final class SortedArrayMap extends AbstractMap {
    public static final int NO_INDEX = 0;
    public List array;
    public Map overflow;
    public Map descendingOverflow;
    public boolean immutable;
    public volatile MapView entrySetView;

    /**
     * Creates a map backed by shared empty collections.
     */
    public static SortedArrayMap create() {
        SortedArrayMap instance = new SortedArrayMap();
        instance.array = Collections.emptyList();
        // Both fields share one immutable empty map, and overflowMapForWrite replaces them
        // together.
        instance.descendingOverflow = instance.overflow = Collections.emptyMap();
        return instance;
    }

    /**
     * Returns the index if found, -(index+1) if not.
     *
     * @param key The key to search for.
     * @return Returns index of result if >= 0.
     */
    public final int binarySearch(Comparable key) {
        int high = array.size() - 1;

        // Try the last item first
        if (high >= 0) {
            // Checking the last key first makes ascending inserts cost one comparison. With 3
            // entries and a larger key, it returns -4, which is insertion point 3.
            int c = key.compareTo(((ArrayMapEntry) array.get(high)).key);
            if (c > 0) {
                return -(high + 2);
            } else if (c == 0) {
                return high;
            }
        }

        int low = 0;
        while (low <= high) {
            int mid = (low + high) >> 1;
            int c = key.compareTo(((ArrayMapEntry) array.get(mid)).key);
            if (c < 0) {
                high = mid - 1;
            } else if (c > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Insertion point low is encoded as -(low+1). Point 0 becomes -1, which keeps it apart
        // from a hit at index 0.
        return -(low + 1);
    }

    /**
     * Checks whether the map is immutable before a write.
     */
    public final void checkMutable() {
        if (immutable) {
            Logger2.reportImmutable();
        }
    }

    public final Map.Entry entryAt(int index) {
        return (Map.Entry) array.get(index);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!array.isEmpty()) {
            array.clear();
        }

        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object keyObj) {
        Comparable key = (Comparable) keyObj;
        // A key that is not Comparable throws ClassCastException here instead of returning false.
        return binarySearch(key) >= 0 || overflow.containsKey(key);
    }

    public final Set overflowEntries() {
        return overflow.isEmpty() ? Collections.emptySet() : overflow.entrySet();
    }

    public final SortedMap overflowMapForWrite() {
        checkMutable();
        // Collections.emptyMap rejects puts, so the first overflow write installs a TreeMap
        // together with its descending view.
        if (overflow.isEmpty() && !(overflow instanceof java.util.TreeMap)) {
            TreeMap map = new TreeMap<>();
            overflow = map;
            descendingOverflow = map.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new MapView(this, (byte) 1);
        }
        return entrySetView;
    }

    @Override // Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            // Maps of any other type get AbstractMap's entry-by-entry comparison.
            return super.equals(obj);
        }

        SortedArrayMap that = (SortedArrayMap) obj;
        int size = size();
        if (size != that.size()) {
            return false;
        }

        int arraySize = array.size();
        if (arraySize != that.array.size()) {
            // If the array parts differ in size, compare the entry sets instead.
            Set thisEntries = entrySet();
            Set thatEntries = that.entrySet();
            return thisEntries.equals(thatEntries);
        }

        // Array entries are compared by position. The overflow maps are compared only when entries
        // exist beyond the array.
        for (int i = 0; i < arraySize; i++) {
            if (!entryAt(i).equals(that.entryAt(i))) {
                return false;
            }
        }

        if (arraySize != size) {
            return overflow.equals(that.overflow);
        }
        return true;
    }

    @Override
    public final Object get(Object keyObj) {
        Comparable key = (Comparable) keyObj;
        int result;
        if ((result = binarySearch(key)) >= 0) {
            return ((ArrayMapEntry) array.get(result)).value;
        }
        return overflow.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putInternal((Comparable)key, value);
    }

    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((ArrayMapEntry) array.get(index)).setValue(value);
        }

        checkMutable();

        // The shared empty list rejects add, so the first insert swaps in an ArrayList sized for
        // the 16-entry cap.
        if (array.isEmpty() && !(array instanceof java.util.ArrayList)) {
            array = new ArrayList<>(16);
        }

        index = -(index + 1);
        // An insertion point of 16 means the key sorts after a full array. It goes straight to
        // overflow, where an existing overflow key just has its value replaced.
        if (index >= 16) {
            return overflowMapForWrite().put(key, value);
        }
        // A full array gives up its largest entry to overflow before the insert, which keeps the
        // cap. For example, inserting at index 3 of 16 entries moves entry 15 out.
        if (array.size() == 16) {
            ArrayMapEntry removedEntry = (ArrayMapEntry) array.remove(15);
            overflowMapForWrite().put(removedEntry.key, removedEntry.value);
        }
        array.add(index, new ArrayMapEntry(this, key, value));

        // A new key returns null, as Map.put does for an absent key.
        return null;

    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index;
        if ((index = binarySearch(comparable)) >= 0) {
            return removeAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    /**
     * Removes the entry at the given index of the backing array.
     *
     * @param index The index of the entry to remove.
     * @return     The value previously held by the removed entry.
     */
    public final Object removeAt(int index) {
        checkMutable();
        ArrayMapEntry removed = (ArrayMapEntry) array.remove(index);
        // The smallest overflow entry moves to the array's end. This keeps the array sorted and
        // full for as long as overflow has entries.
        if (!overflow.isEmpty()) {
            Iterator iterator =
                    overflowMapForWrite().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            array.add(new ArrayMapEntry(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return removed.value;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int size = array.size();
        for (int i = 0; i < size; i++) {
            result += ((ArrayMapEntry) array.get(i)).hashCode();
        }
        if (overflow.size() > 0) {
            // The overflow map's hash is added to the sum of the array entry hashes, and is
            // skipped when overflow is empty.
            result += overflow.hashCode();
        }
        return result;
    }

    @Override // Object
    public final int size() {
        return array.size() + overflow.size();
    }
}
