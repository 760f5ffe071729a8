/*
 * Enumerates three timeline anchor constants; ordinals follow declaration order, with UnreadStart
 * as 0.
 */
package unnamed;

public enum TimelineAnchor {
    UnreadStart,
    Tail,
    Cancelled,
}
