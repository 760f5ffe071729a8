package unnamed;

/**
 * Why the gap between two queued chunks was not used as a speed sample (ChunkSeamController's
 * checks, in the order it makes them).
 */
public enum SeamVerdict {
    NO_OPENER,
    OPENER_NEVER_COMPLETED,
    ENGINE_QUEUE_REPLACED,
    NOT_THE_NEXT_CHUNK,
    OPENER_WAS_FIRST_SPOKEN,
    SUCCESSOR_QUEUED_AFTER_OPENER_DONE,
    SEAM_WOULD_DOMINATE
}
