package unnamed;

/**
 * An inner node of a byte rope: the bytes of [left] followed by those of [right]; [depth] is the
 * height of the tree below it (EntryIterator sizes its stack of unvisited right subtrees by it).
 */
public final class ConcatNode implements ByteTree {
    public final ByteTree left;
    public final ByteTree right;
    public final int depth;

    public ConcatNode(ByteTree left, ByteTree right) {
        this.left = left;
        this.right = right;
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteTree tree) {
        return tree instanceof ConcatNode ? ((ConcatNode) tree).depth : 0;
    }
}
