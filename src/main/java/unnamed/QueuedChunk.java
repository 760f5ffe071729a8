package unnamed;

/**
 * One chunk handed to the speech engine, as ChunkSeamController keeps it: the queue token it was
 * queued under, its index, when it was queued, its rate and speakable units, whether it ends a
 * sentence, whether it was the first spoken since a reset, and, once progress for it arrives, that
 * it completed and the progress index it reached.
 */
public final class QueuedChunk {
    public final long queueToken;
    public final int index;
    public final long queuedAt;
    public final float rate;
    public final int units;
    public final boolean endsSentence;
    public final boolean firstSpoken;
    public final boolean completed;
    public final int doneIndex;

    public QueuedChunk(long queueToken, int index, long queuedAt, float rate, int units, boolean endsSentence, boolean firstSpoken, boolean completed, int doneIndex) {
        this.queueToken = queueToken;
        this.index = index;
        this.queuedAt = queuedAt;
        this.rate = rate;
        this.units = units;
        this.endsSentence = endsSentence;
        this.firstSpoken = firstSpoken;
        this.completed = completed;
        this.doneIndex = doneIndex;
    }
}
