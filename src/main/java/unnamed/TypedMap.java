package unnamed;

/**
 * Keys and values of the wrong type answer false, null or the default without reaching super,
 * which avoids class cast failures.
 */
public final class TypedMap extends SnapshotBuilder {
    public PersistentSnapshot view;

    public TypedMap(SnapshotMap map) {
        super(map);
    }

    @Override
    public final SnapshotMap getSnapshot() {
        return this.buildSnapshot();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof EntryKey)) {
            return false;
        } else {
            EntryKey key = (EntryKey) obj;
            return super.containsKey(key);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof EntryValue)) {
            return false;
        } else {
            EntryValue value = (EntryValue) obj;
            return super.containsValue(value);
        }
    }

    /**
     * Reuses the cached view while the root is unchanged. Otherwise a fresh mutator token stops
     * this builder editing nodes the new snapshot now shares. view must be set before the first
     * call.
     */
    @Override
    public final PersistentSnapshot buildSnapshot() {
        TrieNode currentRoot = this.root;
        PersistentSnapshot current = this.view;
        if (currentRoot != current.root) {
            this.mutator = new MutabilityToken((byte) 22);
            current = new PersistentSnapshot(this.root, this.size);
        }

        this.view = current;
        return current;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof EntryKey)) {
            return null;
        } else {
            EntryKey key = (EntryKey) obj;
            return (EntryValue) super.get(key);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof EntryKey)) {
            return defaultValue;
        } else {
            EntryKey key = (EntryKey) obj;
            return (EntryValue) super.getOrDefault(key, (EntryValue) defaultValue);
        }
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof EntryKey)) {
            return null;
        } else {
            EntryKey key = (EntryKey) obj;
            return (EntryValue) super.remove(key);
        }
    }
}
