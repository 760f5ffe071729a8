package unnamed;

/**
 * What a step to the next chunk or sentence of a read-aloud session did (PlaybackSession's
 * moveNext, moveNextSentence): no session, stopped at the newest edge, the queue completed, or
 * moved.
 */
public enum MoveResult {
    Inactive,
    AtNewerEdge,
    Completed,
    Moved
}
