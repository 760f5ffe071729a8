package unnamed;

/** An item at a text offset; SortComparator2's kind 1 orders by offset, ascending. */
public final class OffsetItem {
    public final int offset;

    public OffsetItem(int offset) {
        this.offset = offset;
    }
}
