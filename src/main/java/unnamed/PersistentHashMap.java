package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A mutable builder over an n27 snapshot. Every size change goes through setSize, so modCount
 * advances with it.
 */
class HashMapBuilder extends AbstractMap implements Map, fr4 {
    public nj1 mutator;
    public int modCount;
    public Object removedValue;
    public n27 snapshot;
    public int size;
    public fh9 root;

    public HashMapBuilder(n27 snapshot) {
        this.snapshot = snapshot;
        this.mutator = new nj1((byte) 22);
        this.root = snapshot.X;
        this.size = snapshot.Y;
    }

    /**
     * If the root is unchanged since the last snapshot, that snapshot is returned as is. Otherwise
     * a new n27 shares this root, and a new nj1 replaces the mutator.
     */
    public n27 buildSnapshot() {
        fh9 root = this.root;
        n27 mapSnapshot = this.snapshot;
        if (root != mapSnapshot.X) {
            this.mutator = new nj1((byte) 22);
            mapSnapshot = new n27(this.root, this.size);
        }
        this.snapshot = mapSnapshot;
        return mapSnapshot;
    }

    public n27 getSnapshot() {
        return buildSnapshot();
    }

    /**
     * Views and iterators created earlier can detect a size change through modCount.
     */
    public final void setSize(int i) {
        this.size = i;
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.root = fh9.e;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key is hashed as 0 here and in every other lookup.
        return this.root.d(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set entrySet() {
        return new r27(this, (byte) 0);
    }

    @Override
    public Object get(Object key) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        return this.root.g(hashCode, 0, key);
    }

    @Override
    public final Set keySet() {
        return new r27(this, (byte) 1);
    }

    @Override
    public final Object put(final Object key, final Object value) {
        // The l call stores any replaced value into removedValue through this builder. Clearing it
        // first keeps a value from an earlier call from being returned for a new key.
        this.removedValue = null;
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        this.root = this.root.l(hashCode, key, value, 0, this);
        return this.removedValue;
    }

    @Override
    public final void putAll(Map from) {
        n27 mapSnapshot;
        // The node-level merge runs only for another n27 or HashMapBuilder. Any other map goes
        // through AbstractMap.putAll, one put per entry.
        if (from instanceof n27) {
            mapSnapshot = (n27) from;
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
            zw2 other = new zw2();
            other.a = 0;
            this.root = this.root.m(mapSnapshot.X, 0, other, this);
            // entries that replaced existing keys do not add to the size
            int m = mapSnapshot.Y + size - other.a;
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
    public final boolean remove(final Object key, Object value) {
        int hashCode;
        int oldSize = this.size;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        fh9 removeEntry = this.root.o(hashCode, key, value, 0, this);
        // A null root from o means the map became empty, so the shared fh9.e root is used.
        if (removeEntry == null) {
            removeEntry = fh9.e;
        }
        this.root = removeEntry;
        // Success is detected only by the size changing. A key that is present but has a different
        // value leaves the size alone and returns false.
        if (oldSize != this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new sd5(this, (byte) 1);
    }

    @Override
    public Object remove(final Object key) {
        int hashCode;
        // Cleared so a missing key returns null instead of a value left from an earlier put or
        // remove.
        this.removedValue = null;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        fh9 removeKey = this.root.n(hashCode, key, 0, this);
        if (removeKey == null) {
            removeKey = fh9.e;
        }
        this.root = removeKey;
        return this.removedValue;
    }
}
