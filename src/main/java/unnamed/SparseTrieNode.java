/*
 * Builds a trie over int key codes: insert walks or creates one child per code and stores the key
 * on the node for the last code.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Trie node whose children are keyed by the int codes of a {@link TrieKey}.
 */
public final class SparseTrieNode {
    public TrieKey handler;
    public final SparseArray children;

    public SparseTrieNode(int initialCapacity) {
        children = new SparseArray(initialCapacity);
    }

    /**
     * keyEnd is inclusive. Inserting from 0 to 2 creates or reuses three levels and sets handler
     * on the third. Inserting the same key again overwrites that handler.
     */
    public final void insert(TrieKey converter, int keyIndex, int keyEnd) {
        int code = converter.codeAt(keyIndex);
        SparseTrieNode child = (SparseTrieNode) children.get(code);
        if (child == null) {
            child = new SparseTrieNode(1);
            children.put(converter.codeAt(keyIndex), child);
        }
        if (keyEnd > keyIndex) {
            child.insert(converter, keyIndex + 1, keyEnd);
        } else {
            child.handler = converter;
        }
    }
}
