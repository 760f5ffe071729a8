package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;

public final class EntrySetView extends AbstractSet implements ImmutableSet {
    public final PersistentHashMap map;

    public EntrySetView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) obj;
        Object value = this.map.get(entry.getKey());
        if (value != null) return value.equals(entry.getValue());
        return (entry.getValue() == null) && this.map.containsKey(entry.getKey());
    }

    @Override
    public final Iterator iterator() {
        TrieNode keySet = this.map.getNode$runtime();
        TrieNodeBaseIterator[] builders = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            builders[i] = new TrieNodeEntriesIterator();
        }
        // the runtime's PersistentHashMapEntriesIterator, which builds this same path itself
        return new PersistentHashMapBaseIterator(keySet, builders) {};
    }
}
