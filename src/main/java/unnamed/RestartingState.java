/*
 * Holds a fixed snapshot of a read-aloud session that is restarting after a failed write: its
 * engine, session id, chunk, message and sentence positions, preview text and progress. Value
 * equality covers all eleven fields, and the overriding getters answer GroupState, with getPassage
 * fixed at null.
 */
package unnamed;

import java.util.Objects;

/**
 * A read-aloud session that stopped on a failed write and starts again from its chunk
 * (PlaybackSession.startPlayback): the failure's kind (the engine's network codes or another
 * synthesis failure) with the position, the entry's preview and progress that the TTS bar keeps
 * showing. It has no passage.
 */
public class RestartingState implements GroupState {
    public final TtsEngineType engine;
    public final long sessionId;
    public final int chunkIndex;
    public final int chunkCount;
    public final int messageIndex;
    public final int messageCount;
    public final int sentenceIndexWithinMessage;
    public final int sentenceCountWithinMessage;
    public final String messagePreview;
    public final float messageProgressFraction;
    /**
     * getMessageProgressGeneration reads this back, and equals and hashCode include it, so two
     * states with the same fraction but different generations are not equal.
     */
    public final long messageProgressGeneration;

    public RestartingState(TtsEngineType engine, long sessionId, int chunkIndex, int chunkCount, int messageIndex, int messageCount, int sentenceIndexWithinMessage, int sentenceCountWithinMessage, String messagePreview, float messageProgressFraction, long messageProgressGeneration) {
        // getClass() throws NullPointerException if engine or messagePreview is null, before any
        // field is set. Neither field is ever null, so equals can call messagePreview.equals
        // without a check.
        engine.getClass();
        messagePreview.getClass();
        this.engine = engine;
        this.sessionId = sessionId;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.messageIndex = messageIndex;
        this.messageCount = messageCount;
        this.sentenceIndexWithinMessage = sentenceIndexWithinMessage;
        this.sentenceCountWithinMessage = sentenceCountWithinMessage;
        this.messagePreview = messagePreview;
        this.messageProgressFraction = messageProgressFraction;
        this.messageProgressGeneration = messageProgressGeneration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestartingState)) return false;
        RestartingState other = (RestartingState) o;
        // engine is compared by identity. The fraction goes through Float.compare, so two NaN
        // fractions count as equal while 0.0f and -0.0f do not, which matches how the boxed Float
        // hashes in hashCode.
        return this.engine == other.engine && this.sessionId == other.sessionId && this.chunkIndex == other.chunkIndex
                && this.chunkCount == other.chunkCount && this.messageIndex == other.messageIndex && this.messageCount == other.messageCount
                && this.sentenceIndexWithinMessage == other.sentenceIndexWithinMessage && this.sentenceCountWithinMessage == other.sentenceCountWithinMessage
                && this.messagePreview.equals(other.messagePreview) && Float.compare(this.messageProgressFraction, other.messageProgressFraction) == 0
                && this.messageProgressGeneration == other.messageProgressGeneration;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes every field into a new array on each call. Equal states give equal
        // hashes because the Float and Long boxes hash the same bits that equals compares.
        return Objects.hash(this.engine, this.sessionId, this.chunkIndex, this.chunkCount, this.messageIndex, this.messageCount, this.sentenceIndexWithinMessage,
                this.sentenceCountWithinMessage, this.messagePreview, this.messageProgressFraction, this.messageProgressGeneration);
    }

    public final TtsEngineType getEngine() { return this.engine; }
    public final int getChunkIndex() { return this.chunkIndex; }
    @Override public final long getSessionId() { return this.sessionId; }
    @Override public final int getChunkCount() { return this.chunkCount; }
    @Override public final int getMessageIndex() { return this.messageIndex; }
    @Override public final int getMessageCount() { return this.messageCount; }
    @Override public final int getSentenceIndexWithinMessage() { return this.sentenceIndexWithinMessage; }
    @Override public final int getSentenceCountWithinMessage() { return this.sentenceCountWithinMessage; }
    @Override public final String getMessagePreview() { return this.messagePreview; }
    /**
     * GroupState's getProgressFraction answers with the stored messageProgressFraction.
     */
    @Override public final float getProgressFraction() { return this.messageProgressFraction; }
    @Override public final long getMessageProgressGeneration() { return this.messageProgressGeneration; }
    /**
     * A restarting state carries no passage, so this always returns null, and GroupState callers
     * must handle that.
     */
    @Override public final Passage getPassage() { return null; }
}
