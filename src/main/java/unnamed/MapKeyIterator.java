package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * The runtime's persistent hash map keys iterator (its PersistentHashMapKeysIterator) with its path handed in, as
 * MapKeySet builds it: a walk of the map's trie from node through the given key iterators, one a level.
 */
public final class MapKeyIterator extends PersistentHashMapBaseIterator {
    public MapKeyIterator(TrieNode node, TrieNodeBaseIterator[] path) {
        super(node, path);
    }
}
