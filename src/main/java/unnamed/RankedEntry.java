package unnamed;

/** An entry with a rank; MultiComparator's kind 2 puts the higher rank first. */
public final class RankedEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
