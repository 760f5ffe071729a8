package unnamed;

/**
 * An immutable run of bytes as MultiAdapter's rope balancer (kind 22, pushRope) sees it: its length,
 * and whether it is balanced, i.e. can be stacked whole instead of being split into its halves.
 */
public abstract class ByteSeq {
    public abstract int size();

    public abstract boolean isBalanced();

    /** How many rope levels this run is made of: 0 for a flat run. */
    public int treeDepth() {
        return 0;
    }
}
