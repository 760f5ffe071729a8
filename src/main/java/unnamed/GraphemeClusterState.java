/*
 * Holds a cursor over a SparseTrieNode trie: the root, the current node, the last code point, a
 * length counter and a state byte. reset returns the cursor to the root with state 1 and length 0,
 * and leaves lastCodePoint and pendingNode as they were.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GraphemeClusterState {
    public final SparseTrieNode rootNode;
    public SparseTrieNode currentNode;
    public int lastCodePoint;
    public int clusterLength;
    public byte state;
    public SparseTrieNode pendingNode;

    public GraphemeClusterState(SparseTrieNode rootNode) {
        this.state = 1;
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.clusterLength = 0;
    }

    public final boolean isEmojiStyle() {
        MetadataTable table = this.currentNode.handler.metadata();
        // Field slot 6 of the node's metadata table is read as a byte flag. An offset of 0 means
        // the field is absent, and the check then falls through to the code point test.
        int offset = table.fieldOffset(6);
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
