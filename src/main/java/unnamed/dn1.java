package unnamed;

/**
 * ComparisonChain's active chain: no comparison has told the values apart yet, so each compare of
 * the base class goes on to the next pair. {@code f} turns one comparison's result into the chain
 * that follows it.
 */
public final class dn1 extends ComparisonChain {

    /** A negative result gives LESS, a positive one GREATER, and 0 keeps the chain active. */
    public static ComparisonChain f(int result) {
        if (result < 0) {
            return ComparisonChain.LESS;
        }
        return result > 0 ? ComparisonChain.GREATER : ComparisonChain.ACTIVE;
    }
}
