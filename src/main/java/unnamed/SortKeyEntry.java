package unnamed;

/** An entry ordered by its key string (MultiComparator's kind 12, ascending). */
public final class SortKeyEntry {
    public final String key;

    public SortKeyEntry(String key) {
        this.key = key;
    }
}
