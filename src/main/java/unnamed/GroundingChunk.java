package unnamed;

/** A generation number: it goes up each time the running jobs are cancelled, so late results of older ones can be told apart (CleanupTask 13). */
public final class GroundingChunk {
    public int value;
}
