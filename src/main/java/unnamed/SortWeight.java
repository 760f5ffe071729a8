package unnamed;

/** An item with a weight; SortComparator2's kind 17 orders by weight, ascending. */
public final class SortWeight {
    public final int weight;

    public SortWeight(int weight) {
        this.weight = weight;
    }
}
