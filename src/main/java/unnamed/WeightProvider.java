package unnamed;

/** What SortComparator 1 orders by: each element's weight, the heavier first. */
public interface WeightProvider {
    int weightOf(Object element);
}
