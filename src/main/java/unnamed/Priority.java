package unnamed;

/**
 * Declared highest first, so by ordinal and compareTo HIGH sorts before LOW.
 */
public enum Priority {
    HIGH,
    DEFAULT,
    LOW
    ;

    /** The rank SortComparator2 (16, 19) orders by: the declaration order, 0 for HIGH, so the highest sorts first. */
    public final int level = ordinal();
}
