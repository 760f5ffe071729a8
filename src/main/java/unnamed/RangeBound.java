package unnamed;

/**
 * Declaration order fixes ordinals: Start is 0, End is 1.
 */
public enum RangeBound {
    Start,
    End;

    /** The side the selection's start snaps to under this bound (MessageScreens.coerceRange): the bound's own. */
    public final BoundSide start = BoundSide.values()[ordinal()];

    /** The side the selection's end snaps to: the same as the start's. */
    public final BoundSide end = start;

}
