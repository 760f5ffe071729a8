package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * The emoji a trie path (SparseTrieNode) leads to: emoji2's TypefaceEmojiRasterizer, whose code
 * points give the path.
 */
public final class TrieKey {
    public final TypefaceEmojiRasterizer rasterizer;

    public TrieKey(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }

    public final int codeAt(int index) {
        return rasterizer.getCodepointAt(index);
    }

    /** The emoji's metadata fields (GraphemeClusterState reads its style). */
    public final MetadataTable metadata() {
        return new MetadataTable(rasterizer);
    }
}
