package unnamed;

/** An item with a priority; SortComparator2's kind 10 orders by priority, ascending. */
public final class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
