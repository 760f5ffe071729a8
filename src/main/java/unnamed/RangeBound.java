package unnamed;

/**
 * Declaration order fixes ordinals: Start is 0, End is 1.
 */
public enum RangeBound {
    Start,
    End;

}
