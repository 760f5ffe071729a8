package unnamed;

/** An indexed list's value with a flag; SortComparator2's kind 4 puts flagged values first. */
public final class ItemValue {
    public final boolean flagged;

    public ItemValue(boolean flagged) {
        this.flagged = flagged;
    }
}
