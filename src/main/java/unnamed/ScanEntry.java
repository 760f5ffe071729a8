package unnamed;

/**
 * One entry of a CountedList that SortComparator2's kinds 8 and 9 order lists by: its group
 * (kind 8 ranks a list by the latest position of its entries' groups in SortTables.groupOrder)
 * and its index (kind 9 ranks by the latest position of the entries' OrderKey in SortTables.kindOrder).
 */
public final class ScanEntry {
    public final GroupEventHelper helper;
    public final int index;

    public ScanEntry(GroupEventHelper helper, int index) {
        this.helper = helper;
        this.index = index;
    }
}
