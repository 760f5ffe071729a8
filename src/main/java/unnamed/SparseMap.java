package unnamed;

/**
 * An int-keyed sparse map as SparseArrayUtils.compact and getValue work on it: keys sorted
 * ascending in the first size places, values beside them, removed entries marked
 * SparseArrayUtils.TOMBSTONE until compact drops them and clears hasGarbage. (androidx.collection's
 * SparseArrayCompat has this layout, but its fields are synthetic, out of Java's reach.)
 */
public final class SparseMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
    public boolean hasGarbage;
}
