/*
 * An immutable snapshot of where a paused read-aloud session stands: its chunk, its message, its
 * sentence within the message, and its progress through the current message. It exposes these
 * values through SeekGroupState getters. It compares and hashes by value, so two snapshots of the
 * same position are equal and interchangeable as map keys. playbackId is left out of equals and
 * hashCode, but the constructor sets it to sessionId, so value equality stays consistent.
 */
package unnamed;

public final class PausedSessionState implements SeekGroupState {
    public final long sessionId;
    public final int chunkIndex;
    public final int chunkCount;
    public final int messageIndex;
    public final int messageCount;
    public final int sentenceIndexWithinMessage;
    public final int sentenceCountWithinMessage;
    public final String messagePreview;
    public final float messageProgressFraction;
    public final long messageProgressGeneration;
    public final Passage passage;

    /** The session id under the name the read-aloud's interruption reads it by (ThunkAction 16, 17). */
    public final long playbackId;

    public PausedSessionState(long sessionId, int chunkIndex, int chunkCount, int messageIndex, int messageCount, int sentenceIndexWithinMessage, int sentenceCountWithinMessage, String messagePreview, float messageProgressFraction, long messageProgressGeneration, Passage passage) {
        // Rejects a null preview with NullPointerException; hashCode depends on this, since it
        // calls messagePreview.hashCode() without a check.
        messagePreview.getClass();
        this.sessionId = sessionId;
        this.playbackId = sessionId;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.messageIndex = messageIndex;
        this.messageCount = messageCount;
        this.sentenceIndexWithinMessage = sentenceIndexWithinMessage;
        this.sentenceCountWithinMessage = sentenceCountWithinMessage;
        this.messagePreview = messagePreview;
        this.messageProgressFraction = messageProgressFraction;
        this.messageProgressGeneration = messageProgressGeneration;
        this.passage = passage;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PausedSessionState)) return false;
        PausedSessionState other = (PausedSessionState) o;
        if (this.sessionId != other.sessionId) return false;
        if (this.chunkIndex != other.chunkIndex) return false;
        if (this.chunkCount != other.chunkCount) return false;
        if (this.messageIndex != other.messageIndex) return false;
        if (this.messageCount != other.messageCount) return false;
        if (this.sentenceIndexWithinMessage != other.sentenceIndexWithinMessage) return false;
        if (this.sentenceCountWithinMessage != other.sentenceCountWithinMessage) return false;
        if (!UiUtils.equalsNullSafe(this.messagePreview, other.messagePreview)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode below.
        if (Float.compare(this.messageProgressFraction, other.messageProgressFraction) != 0) return false;
        if (this.messageProgressGeneration != other.messageProgressGeneration) return false;
        // Passage is the only nullable field compared; null equals only null.
        if (!UiUtils.equalsNullSafe(this.passage, other.passage)) return false;
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, in the same order equals
        // checks them.
        int h = Long.hashCode(this.sessionId);
        h = h * 31 + this.chunkIndex;
        h = h * 31 + this.chunkCount;
        h = h * 31 + this.messageIndex;
        h = h * 31 + this.messageCount;
        h = h * 31 + this.sentenceIndexWithinMessage;
        h = h * 31 + this.sentenceCountWithinMessage;
        h = h * 31 + this.messagePreview.hashCode();
        h = h * 31 + Float.hashCode(this.messageProgressFraction);
        h = h * 31 + Long.hashCode(this.messageProgressGeneration);
        // A null passage contributes 0, so null passages hash alike and agree with the null-safe
        // equals.
        h = h * 31 + (this.passage == null ? 0 : this.passage.hashCode());
        return h;
    }

    public final String toString() {
        // The text is labelled "Paused(" rather than the class name and omits playbackId.
        StringBuilder sb = new StringBuilder("Paused(sessionId=");
        sb.append(this.sessionId).append(", chunkIndex=").append(this.chunkIndex).append(", chunkCount=").append(this.chunkCount).append(", messageIndex=").append(this.messageIndex).append(", messageCount=").append(this.messageCount).append(", sentenceIndexWithinMessage=").append(this.sentenceIndexWithinMessage);
        sb.append(", sentenceCountWithinMessage=").append(this.sentenceCountWithinMessage).append(", messagePreview=").append(this.messagePreview).append(", messageProgressFraction=").append(this.messageProgressFraction).append(", messageProgressGeneration=").append(this.messageProgressGeneration).append(", passage=").append(this.passage).append(")");
        return sb.toString();
    }

    @Override public final int getChunkCount() { return this.chunkCount; }
    public final int getChunkIndex() { return this.chunkIndex; }
    @Override public final float getProgressFraction() { return this.messageProgressFraction; }
    @Override public final long getMessageProgressGeneration() { return this.messageProgressGeneration; }
    @Override public final String getMessagePreview() { return this.messagePreview; }
    @Override public final int getMessageCount() { return this.messageCount; }
    @Override public final int getMessageIndex() { return this.messageIndex; }
    @Override public final int getSentenceCountWithinMessage() { return this.sentenceCountWithinMessage; }
    @Override public final int getSentenceIndexWithinMessage() { return this.sentenceIndexWithinMessage; }
    @Override public final long getSessionId() { return this.sessionId; }
    @Override public final Passage getPassage() { return this.passage; }
}
