package unnamed;

/**
 * An entry's index as SortTables.kindOrder lists it (SortComparator2's kind 9 looks one up with
 * indexOf, so two keys of one index are equal).
 */
public final class OrderKey {
    public final int index;

    public OrderKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderKey && ((OrderKey) other).index == this.index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }
}
