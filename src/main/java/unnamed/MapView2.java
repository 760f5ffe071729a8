/*
 * A java.util.Set view over a SnapshotStateMap, where type selects the view: 0 is the entry set, 1
 * is the key set and any other value is the value set. Reads and single removals delegate to the
 * backing map. Bulk removals by value, and retains, rebuild the map's persistent snapshot record
 * in a compare-and-set loop, retrying until no other write intervened. Nothing can be added
 * through any view. All views share the one map, so a change made through one is seen by the
 * others and by the map itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class MapView2 implements Set, MutableSetMarker {
    /**
     * Fixed at construction; 0, 1 and every other value select the entry, key and value behavior
     * in each method's switch.
     */
    public final byte type;
    /**
     * The backing map; every mutation made through this view lands here.
     */
    public final SnapshotStateMap map;

    @Override
    public final Object[] toArray(Object[] objArr) {
        return eo9.c0(this, objArr);
    }

    public MapView2(SnapshotStateMap messageCache, byte b) {
        this.type = b;
        this.map = messageCache;
    }

    /**
     * Implements retainAll for the key view. Each pass reads the current persistent map and its
     * modification count under SqlExecutor.lock, then builds a copy without the keys absent from
     * elements. When nothing changed, it stops without writing. Otherwise it tries to install the
     * copy only if the record still has the count read earlier. A failed compare-and-set means
     * another write happened in between, so the loop starts again from a fresh read.
     */
    private final boolean retainMatching(Collection elements) {
        // Converting to a set first keeps each membership check from rescanning the argument.
        Set keys = ListUtils.toSet(elements);
        SnapshotStateMap stateMap = this.map;
        boolean changed = false;
        boolean modified;
        do {
            PersistentMap current;
            int dataVersion;
            synchronized (SqlExecutor.lock) {
                SnapshotStateMap.StateMapStateRecord record = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.readable(stateMap.getFirstStateRecord());
                current = record.getMap$runtime();
                dataVersion = record.getModification$runtime();
            }
            current.getClass();
            PersistentMap.Builder builder = current.builder();
            Iterator it = stateMap.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!keys.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    // changed is never reset between passes, so a removal staged in a failed pass
                    // still counts as a change.
                    changed = true;
                }
            }

            PersistentMap build = builder.build();
            // An unchanged build means no key needs removing, so no write or notification is made.
            if (UiUtils.areEqual(build, current)) {
                break;
            } else {
                SnapshotStateMap.StateMapStateRecord currentRecord = (SnapshotStateMap.StateMapStateRecord) stateMap.getFirstStateRecord();
                Snapshot newSnapshot;
                synchronized (SnapshotHelper.lock) {
                    newSnapshot = SnapshotHelper.currentSnapshot();
                    SnapshotStateMap.StateMapStateRecord writable = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.writableRecord(currentRecord, stateMap, newSnapshot);

                    modified = MessageCache.compareAndSet(writable, dataVersion, build);
                }

                // The write notification is sent even when the compare-and-set fails.
                SnapshotHelper.notifyWrite(newSnapshot, stateMap);
                if (modified) {
                    break;
                }
            }
        } while (true);

        return changed;
    }

    @Override
    public final boolean add(Object obj) {
        switch (type) {
            case 0:
                SqlExecutor.unsupported();
                throw null;
            case 1:
                SqlExecutor.unsupported();
                throw null;
            default:
                SqlExecutor.unsupported();
                throw null;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (type) {
            case 0:
                SqlExecutor.unsupported();
                throw null;
            case 1:
                SqlExecutor.unsupported();
                throw null;
            default:
                SqlExecutor.unsupported();
                throw null;
        }
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = type;
        SnapshotStateMap stateMap = this.map;
        switch (b) {
            case 0:
                boolean result = false;
                if (obj instanceof Map.Entry) {
                    if (!(obj instanceof ReadOnlyMarker) || (obj instanceof ContentMarker)) {
                        Map.Entry entry = (Map.Entry) obj;
                        result = UiUtils.areEqual(stateMap.get(entry.getKey()), entry.getValue());
                    }
                }
                return result;
            case 1:
                return stateMap.containsKey(obj);
            default:
                return stateMap.containsValue(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        byte b = type;
        SnapshotStateMap stateMap = this.map;
        boolean contained = false;
        switch (b) {
            case 0:
                Iterable iterable = collection;
                // An empty argument is contained trivially. Otherwise the loop stops at the first
                // element that fails, so the result is true only when every element passes. In the
                // entry view, each element is cast to Map.Entry.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    do {
                        if (!it.hasNext()) {
                            contained = true;
                            break;
                        }
                    }
                    while (contains((Map.Entry) it.next()));
                } else {
                    contained = true;
                }
                return contained;
            case 1:
                Iterable iterable2 = collection;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it2 = iterable2.iterator();
                    do {
                        if (!it2.hasNext()) {
                            contained = true;
                            break;
                        }
                    }
                    while (stateMap.containsKey(it2.next()));
                } else {
                    contained = true;
                }
                return contained;
            default:
                Iterable iterable3 = collection;
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    Iterator it3 = iterable3.iterator();
                    do {
                        if (!it3.hasNext()) {
                            contained = true;
                            break;
                        }
                    }
                    while (stateMap.containsValue(it3.next()));
                } else {
                    contained = true;
                }
                return contained;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        byte b = type;
        SnapshotStateMap stateMap = this.map;
        switch (b) {
            case 0:
                ImmutableSet entrySet = (ImmutableSet) stateMap.getReadable$runtime().getMap$runtime().entrySet();
                return new EntryIterator(stateMap, entrySet.iterator(), (byte) 0);
            case 1:
                ImmutableSet entrySet2 = (ImmutableSet) stateMap.getReadable$runtime().getMap$runtime().entrySet();
                return new EntryIterator(stateMap, entrySet2.iterator(), (byte) 1);
            default:
                ImmutableSet entrySet3 = (ImmutableSet) stateMap.getReadable$runtime().getMap$runtime().entrySet();
                return new EntryIterator(stateMap, entrySet3.iterator(), (byte) 2);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = type;
        SnapshotStateMap stateMap = this.map;
        boolean removed = false;
        boolean result = false;

        switch (b) {
            case 0:
                // In the entry view, a removal matches on the key and drops whatever value is
                // stored there. A null return from remove counts as nothing removed.
                result = false;
                if (obj instanceof Map.Entry) {
                    if (!(obj instanceof ReadOnlyMarker) || (obj instanceof ContentMarker)) {
                        Map.Entry entry = (Map.Entry) obj;
                        if (stateMap.remove(entry.getKey()) != null) {
                            result = true;
                        }
                    }
                }
                return result;
            case 1:
                if (stateMap.remove(obj) != null) {
                    removed = true;
                }
                return removed;
            default:
                // In the value view, only the first entry found with an equal value is removed,
                // even when several keys hold that value.
                Iterator it = stateMap.entrySet().iterator();
                Object match = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (UiUtils.areEqual(((Map.Entry) next).getValue(), obj)) {
                        match = next;
                        break;
                    }
                }

                Map.Entry entry2 = (Map.Entry) match;
                if (entry2 != null) {
                    stateMap.remove(entry2.getKey());
                    removed = true;
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte b = type;
        boolean changed = false;
        SnapshotStateMap stateMap = this.map;
        switch (b) {
            case 0: {
                Iterator it = collection.iterator();
                boolean modified = false;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Once any removal succeeds, modified stays true for the remaining elements,
                    // and every element is still removed.
                    if (stateMap.remove(entry.getKey()) != null || modified) {
                        modified = true;
                    }
                }
                return modified;
            }
            case 1: {
                Iterator it2 = ((Iterable) collection).iterator();
                boolean modified = false;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (stateMap.remove(next) != null || modified) {
                        modified = true;
                    }
                }
                return modified;
            }
            default: {
                // Removing by value uses the same compare-and-set loop as retainMatching, dropping
                // every key whose value is in the given set.
                Set values = ListUtils.toSet((Iterable) collection);
                SnapshotStateMap target = this.map;
                boolean modified;
                do {
                    PersistentMap current;
                    int snapshotVersion;
                    synchronized (SqlExecutor.lock) {
                        SnapshotStateMap.StateMapStateRecord record = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.readable(target.getFirstStateRecord());
                        current = record.getMap$runtime();
                        snapshotVersion = record.getModification$runtime();
                    }

                    current.getClass();
                    PersistentMap.Builder builder = current.builder();
                    Iterator it3 = target.entrySet().iterator();

                    while (it3.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it3.next();
                        if (values.contains(entry2.getValue())) {
                            builder.remove(entry2.getKey());
                            changed = true;
                        }
                    }

                    PersistentMap newDocument = builder.build();
                    if (UiUtils.areEqual(newDocument, current)) {
                        break;
                    } else {
                        SnapshotStateMap.StateMapStateRecord currentRecord = (SnapshotStateMap.StateMapStateRecord) target.getFirstStateRecord();
                        Snapshot newSnapshot;
                        synchronized (SnapshotHelper.lock) {
                            newSnapshot = SnapshotHelper.currentSnapshot();
                            SnapshotStateMap.StateMapStateRecord writable = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.writableRecord(currentRecord, target, newSnapshot);
                            modified = MessageCache.compareAndSet(writable, snapshotVersion, newDocument);
                        }

                        SnapshotHelper.notifyWrite(newSnapshot, target);
                        if (modified) {
                            break;
                        }
                    }
                } while (true);
                return changed;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte b = type;
        boolean changed = false;
        switch (b) {
            case 0: {
                Iterable iterable = collection;
                // The retained entries are copied into a map keyed by entry key, with at least 16
                // buckets. If the argument holds duplicate keys, the last entry's value wins.
                int capacity = CollectionsUtil2.mapCapacity(CollectionUtils2.sizeOrDefault(iterable, 10));
                if (capacity < 16) capacity = 16;
                LinkedHashMap retained = new LinkedHashMap(capacity);
                for (Object element : iterable) {
                    Map.Entry pair = (Map.Entry) element;
                    retained.put(pair.getKey(), pair.getValue());
                }
                SnapshotStateMap target = this.map;
                while (true) {
                    PersistentMap current;
                    int snapshotVersion;
                    synchronized (SqlExecutor.lock) {
                        SnapshotStateMap.StateMapStateRecord record = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.readable(target.getFirstStateRecord());
                        current = record.getMap$runtime();
                        snapshotVersion = record.getModification$runtime();
                    }
                    current.getClass();
                    PersistentMap.Builder builder = current.builder();
                    Iterator it2 = target.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        // An entry survives only when its key is present and its value equals the
                        // retained value. For example, with a map {a=1, b=2} and retained entries
                        // [a=1, b=3], a is kept and b is removed.
                        if (!retained.containsKey(entry.getKey()) || !UiUtils.areEqual(retained.get(entry.getKey()), entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }

                    PersistentMap newDocument = builder.build();
                    if (UiUtils.areEqual(newDocument, current)) {
                        break;
                    } else {
                        SnapshotStateMap.StateMapStateRecord currentRecord = (SnapshotStateMap.StateMapStateRecord) target.getFirstStateRecord();
                        Snapshot newSnapshot;
                        boolean modified;
                        synchronized (SnapshotHelper.lock) {
                            newSnapshot = SnapshotHelper.currentSnapshot();
                            SnapshotStateMap.StateMapStateRecord writable = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.writableRecord(currentRecord, target, newSnapshot);
                            modified = MessageCache.compareAndSet(writable, snapshotVersion, newDocument);
                        }

                        SnapshotHelper.notifyWrite(newSnapshot, target);
                        if (modified) {
                            break;
                        }
                    }
                }

                return changed;
            }
            case 1:
                // The key view keeps exactly the keys listed in the collection.
                return retainMatching(collection);
            default: {
                // In the value view, an entry is kept only when its value is in the collection,
                // and every entry holding an excluded value is removed.
                Set values = ListUtils.toSet((Iterable) collection);
                SnapshotStateMap target = this.map;
                while (true) {
                    PersistentMap current;
                    int snapshotVersion;
                    synchronized (SqlExecutor.lock) {
                        SnapshotStateMap.StateMapStateRecord record = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.readable(target.getFirstStateRecord());
                        current = record.getMap$runtime();
                        snapshotVersion = record.getModification$runtime();
                    }

                    current.getClass();
                    PersistentMap.Builder builder = current.builder();
                    Iterator it3 = target.entrySet().iterator();

                    while (it3.hasNext()) {
                        Map.Entry entry = (Map.Entry) it3.next();
                        if (!values.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }

                    PersistentMap newDocument = builder.build();
                    if (UiUtils.areEqual(newDocument, current)) {
                        break;
                    } else {
                        SnapshotStateMap.StateMapStateRecord currentRecord = (SnapshotStateMap.StateMapStateRecord) target.getFirstStateRecord();
                        Snapshot newSnapshot;
                        boolean modified;
                        synchronized (SnapshotHelper.lock) {
                            newSnapshot = SnapshotHelper.currentSnapshot();
                            SnapshotStateMap.StateMapStateRecord writable = (SnapshotStateMap.StateMapStateRecord) SnapshotHelper.writableRecord(currentRecord, target, newSnapshot);
                            modified = MessageCache.compareAndSet(writable, snapshotVersion, newDocument);
                        }

                        SnapshotHelper.notifyWrite(newSnapshot, target);
                        if (modified) {
                            break;
                        }
                    }
                }

                return changed;
            }
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        return eo9.b0(this);
    }
}
