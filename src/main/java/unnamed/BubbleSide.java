package unnamed;

/**
 * Which messages a bubble colour is for: the account's own (Mine) or the others' (Other). The
 * colour settings keep one colour per side, theme variant and account (AccountBubbleColorSlot).
 */
public enum BubbleSide {
    Mine,
    Other
}
