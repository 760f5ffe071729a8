/*
 * Holds one shared zero-length long array, created when the class loads, for callers that need an
 * empty array.
 */
package unnamed;

public abstract class LongArrays {
    public static final long[] EMPTY;

    static {
        new DefaultLoopPool(0);
        EMPTY = new long[0];
    }
}
