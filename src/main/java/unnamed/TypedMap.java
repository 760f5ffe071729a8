/*
 * A mutable builder over Compose's persistent CompositionLocal map that narrows the Map interface
 * to CompositionLocal keys and ValueHolder values. Lookups, containment checks and removal with
 * any other key or value type answer false, null or the default without touching the trie. build
 * caches the last snapshot in view and reuses it while the trie root is unchanged. getSnapshot
 * simply calls build.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class TypedMap extends PersistentHashMapBuilder {
    /**
     * Must be set before the first build, since build reads its root.
     */
    public PersistentCompositionLocalHashMap view;

    public TypedMap(PersistentCompositionLocalHashMap map) {
        super(map);
    }

    public final PersistentCompositionLocalHashMap getSnapshot() {
        return this.build();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof CompositionLocal)) {
            return false;
        } else {
            CompositionLocal key = (CompositionLocal) obj;
            return super.containsKey(key);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueHolder)) {
            return false;
        } else {
            ValueHolder value = (ValueHolder) obj;
            return super.containsValue(value);
        }
    }

    @Override
    public final PersistentCompositionLocalHashMap build() {
        TrieNode currentRoot = this.getNode$runtime();
        PersistentCompositionLocalHashMap current = this.view;
        // This is an identity comparison: the same root means nothing was edited since the last
        // snapshot, so that snapshot is returned again.
        if (currentRoot != current.getNode$runtime()) {
            // A new ownership token means the nodes now in the published snapshot no longer belong
            // to this builder, so later edits copy them instead of changing the snapshot in place.
            this.setOwnership(new MutabilityOwnership());
            current = new PersistentCompositionLocalHashMap(this.getNode$runtime(), this.getSize());
        }

        this.view = current;
        return current;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof CompositionLocal)) {
            return null;
        } else {
            CompositionLocal key = (CompositionLocal) obj;
            return (ValueHolder) super.get(key);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof CompositionLocal)) {
            return defaultValue;
        } else {
            CompositionLocal key = (CompositionLocal) obj;
            return (ValueHolder) super.getOrDefault(key, (ValueHolder) defaultValue);
        }
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof CompositionLocal)) {
            return null;
        } else {
            CompositionLocal key = (CompositionLocal) obj;
            return (ValueHolder) super.remove(key);
        }
    }
}
