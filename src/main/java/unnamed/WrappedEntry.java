package unnamed;

/** An entry in a wrapper, ordered by the entry's position (MultiComparator 23, ascending). */
public final class WrappedEntry {
    public final OrderedItem entry;

    public WrappedEntry(OrderedItem entry) {
        this.entry = entry;
    }
}
