package unnamed;

/**
 * Two byte runs joined, left before right (MultiAdapter.pushRope merges runs into these). A rope of
 * depth d is balanced when it holds at least DEPTH_LENGTHS[d] bytes; the lengths grow as the
 * Fibonacci numbers, so a balanced rope's depth stays logarithmic in its length.
 */
public final class RopeSeq extends ByteSeq {
    /** The least length of a balanced rope, by depth: 1, 1, 2, 3, 5, ... up to Integer.MAX_VALUE. */
    public static final int[] DEPTH_LENGTHS;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int previous = 1;
        int current = 1;
        while (current > 0) {
            lengths.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(Integer.MAX_VALUE);
        DEPTH_LENGTHS = new int[lengths.size()];
        for (int i = 0; i < DEPTH_LENGTHS.length; i++) {
            DEPTH_LENGTHS[i] = lengths.get(i);
        }
    }

    public final ByteSeq left;
    public final ByteSeq right;
    public final int totalLength;
    private final int depth;

    public RopeSeq(ByteSeq left, ByteSeq right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    /** The least length a rope of this depth needs to be balanced; past the table, none is long enough. */
    public static int minLength(int depth) {
        return depth >= DEPTH_LENGTHS.length ? Integer.MAX_VALUE : DEPTH_LENGTHS[depth];
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public boolean isBalanced() {
        return this.totalLength >= minLength(this.depth);
    }

    @Override
    public int treeDepth() {
        return this.depth;
    }
}
