package unnamed;

/**
 * Constant order fixes each ordinal; reordering changes any ordinal-based use.
 */
public enum LimitType {
    Min,
    Max
}
