package unnamed;

/** A value under a comparable key; SortComparator2's kind 15 orders by key, ascending. */
public final class KeyedValue {
    public final Object key;

    public KeyedValue(Object key) {
        this.key = key;
    }
}
