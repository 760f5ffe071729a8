package unnamed;

/**
 * What a read-aloud session does at the newest edge of its window once the edge is resolved
 * (PlaybackSession.resolveEdge, by ordinal): finish if playback already ran off the end, pause at
 * the current chunk in that case, restart from the first chunk, or stop and finish. Declaration
 * order fixes ordinal(), which resolveEdge reads.
 */
public enum EdgeResolution {
    Finish,
    Pause,
    Restart,
    Stop
}
