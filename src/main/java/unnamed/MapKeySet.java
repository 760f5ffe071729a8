/*
 * Read-only set view over the keys of a PersistentHashMap. Size and membership go straight to the
 * map, and iteration walks the map's trie from its root node. No keys are copied, so the view
 * always matches the map it was built with.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;
import kotlin.collections.AbstractSet;

public final class MapKeySet extends AbstractSet implements ImmutableSet {
    public final PersistentHashMap map;

    public MapKeySet(PersistentHashMap keyMap) {
        this.map = keyMap;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode node = this.map.getNode$runtime();
        // Each call allocates a fresh array of eight key iterators and hands it with the root node
        // to MapKeyIterator, so two iterators over the same set share no cursor state.
        TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeKeysIterator();
        }
        return new MapKeyIterator(node, iterators);
    }
}
