package unnamed;

/**
 * How a read-aloud session reaches a chunk (PlaybackSession's seekTo, jumpTo, pendingMode): with
 * the message announced (a move into another message), without it, or by the natural advance.
 */
public enum SourceType {
    Announce,
    Suppress,
    Natural
}
