package unnamed;

/**
 * An entry with a rank, which SortOrderComparator kind 12 orders highest rank first.
 */
public final class SortableEntry {
    public final int rank;

    public SortableEntry(int rank) {
        this.rank = rank;
    }
}
