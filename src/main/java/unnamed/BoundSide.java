package unnamed;

/**
 * The side of its own range that a selection end snaps to (MessageScreens.coerceRange, by ordinal): the range's start
 * or its end. A {@link RangeBound} names one side for both ends.
 */
public enum BoundSide {
    Start,
    End
}
