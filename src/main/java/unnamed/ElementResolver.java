package unnamed;

/**
 * The weight of a map entry's key, by which SortComparator3 kind 17 orders entries heaviest first.
 */
public interface ElementResolver {
    float weightOf(Object key);
}
