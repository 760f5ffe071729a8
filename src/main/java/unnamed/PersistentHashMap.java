package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntries;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderKeys;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderValues;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DeltaCounter;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A mutable builder over a PersistentHashMap snapshot. Every size change goes through setSize, so modCount
 * advances with it.
 */
class HashMapBuilder extends PersistentHashMapBuilder {
    public PersistentHashMap snapshot;
    public int size;

    public HashMapBuilder(PersistentHashMap snapshot) {
        super(snapshot);
        this.snapshot = snapshot;
        this.size = snapshot.getSize();
    }

    /**
     * If the root is unchanged since the last snapshot, that snapshot is returned as is. Otherwise
     * a new PersistentHashMap shares this root, and a new MutabilityOwnership replaces the owner.
     */
    public PersistentHashMap buildSnapshot() {
        TrieNode root = getNode$runtime();
        PersistentHashMap mapSnapshot = this.snapshot;
        if (root != mapSnapshot.getNode$runtime()) {
            setOwnership(new MutabilityOwnership());
            mapSnapshot = new PersistentHashMap(getNode$runtime(), this.size);
        }
        this.snapshot = mapSnapshot;
        return mapSnapshot;
    }

    public PersistentHashMap getSnapshot() {
        return buildSnapshot();
    }

    @Override
    public PersistentHashMap build() {
        return buildSnapshot();
    }

    /**
     * Views and iterators created earlier can detect a size change through modCount.
     */
    public final void setSize(int i) {
        this.size = i;
        setModCount$runtime(getModCount$runtime() + 1);
    }

    @Override
    public final void clear() {
        setNode$runtime(TrieNode.Companion.getEMPTY$runtime());
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key is hashed as 0 here and in every other lookup.
        return getNode$runtime().containsKey(key != null ? key.hashCode() : 0, key, 0);
    }

    @Override
    public final Set getEntries() {
        return new PersistentHashMapBuilderEntries(this);
    }

    @Override
    public Object get(Object key) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        return getNode$runtime().get(hashCode, key, 0);
    }

    @Override
    public final Set getKeys() {
        return new PersistentHashMapBuilderKeys(this);
    }

    @Override
    public final Object put(final Object key, final Object value) {
        // The mutablePut call stores any replaced value as this builder's operation result. Clearing it
        // first keeps a value from an earlier call from being returned for a new key.
        setOperationResult$runtime(null);
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        setNode$runtime(getNode$runtime().mutablePut(hashCode, key, value, 0, this));
        return getOperationResult$runtime();
    }

    @Override
    public final void putAll(Map from) {
        PersistentHashMap mapSnapshot;
        // The node-level merge runs only for another PersistentHashMap or HashMapBuilder. Any other map goes
        // through AbstractMap.putAll, one put per entry.
        if (from instanceof PersistentHashMap) {
            mapSnapshot = (PersistentHashMap) from;
        } else {
            mapSnapshot = null;
        }
        if (mapSnapshot == null) {
            HashMapBuilder persistentHashMap = from instanceof HashMapBuilder ? (HashMapBuilder) from : null;
            if (persistentHashMap != null) {
                mapSnapshot = persistentHashMap.buildSnapshot();
            } else {
                mapSnapshot = null;
            }
        }
        if (mapSnapshot != null) {
            int size = this.size;
            DeltaCounter other = new DeltaCounter();
            other.setCount(0);
            setNode$runtime(getNode$runtime().mutablePutAll(mapSnapshot.getNode$runtime(), 0, other, this));
            // entries that replaced existing keys do not add to the size
            int m = mapSnapshot.getSize() + size - other.getCount();
            // When only existing keys were overwritten, the size is unchanged and modCount is not
            // advanced.
            if (size != m) {
                setSize(m);
            }
            return;
        }
        super.putAll(from);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new PersistentHashMapBuilderValues(this);
    }

    @Override
    public Object remove(final Object key) {
        int hashCode;
        // Cleared so a missing key returns null instead of a value left from an earlier put or
        // remove.
        setOperationResult$runtime(null);
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        TrieNode removeKey = getNode$runtime().mutableRemove(hashCode, key, 0, this);
        if (removeKey == null) {
            removeKey = TrieNode.Companion.getEMPTY$runtime();
        }
        setNode$runtime(removeKey);
        return getOperationResult$runtime();
    }
}
