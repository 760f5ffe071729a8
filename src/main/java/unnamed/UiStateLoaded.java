package unnamed;

import java.util.Objects;

/**
 * A read-aloud session that is playing (PlaybackSession's startPlayback builds it): the same
 * progress as PausedSessionState, and the passage read so far.
 */
public final class UiStateLoaded implements SourceGroupState, ActivePlayback {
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

    /**
     * The conversation read and the account it is read for (PlaybackSession.owner, as the window's last fetch handed
     * them on), null when no fetch named one.
     */
    public final GroupKey2 owner;

    public UiStateLoaded(long sessionId, int chunkIndex, int chunkCount, int messageIndex, int messageCount, int sentenceIndexWithinMessage, int sentenceCountWithinMessage, String messagePreview, float messageProgressFraction, long messageProgressGeneration, Passage passage) {
        this(sessionId, chunkIndex, chunkCount, messageIndex, messageCount, sentenceIndexWithinMessage, sentenceCountWithinMessage, messagePreview, messageProgressFraction, messageProgressGeneration, passage, null);
    }

    public UiStateLoaded(long sessionId, int chunkIndex, int chunkCount, int messageIndex, int messageCount, int sentenceIndexWithinMessage, int sentenceCountWithinMessage, String messagePreview, float messageProgressFraction, long messageProgressGeneration, Passage passage, GroupKey2 owner) {
        messagePreview.getClass();
        this.owner = owner;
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

    /** The same playing state with the message's progress and the passage read moved on. */
    public static UiStateLoaded copyWith(UiStateLoaded state, float progressFraction, Passage passage) {
        return new UiStateLoaded(state.sessionId, state.chunkIndex, state.chunkCount, state.messageIndex, state.messageCount, state.sentenceIndexWithinMessage,
                state.sentenceCountWithinMessage, state.messagePreview, progressFraction, state.messageProgressGeneration, passage, state.owner);
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiStateLoaded)) return false;
        UiStateLoaded other = (UiStateLoaded) o;
        return sessionId == other.sessionId && chunkIndex == other.chunkIndex && chunkCount == other.chunkCount && messageIndex == other.messageIndex
                && messageCount == other.messageCount && sentenceIndexWithinMessage == other.sentenceIndexWithinMessage
                && sentenceCountWithinMessage == other.sentenceCountWithinMessage && messagePreview.equals(other.messagePreview)
                && Float.compare(messageProgressFraction, other.messageProgressFraction) == 0
                && messageProgressGeneration == other.messageProgressGeneration && Objects.equals(passage, other.passage)
                && Objects.equals(owner, other.owner);
    }

    public final int hashCode() {
        return Objects.hash(sessionId, chunkIndex, chunkCount, messageIndex, messageCount, sentenceIndexWithinMessage, sentenceCountWithinMessage,
                messagePreview, messageProgressFraction, messageProgressGeneration, passage, owner);
    }

    @Override public final int getChunkCount() { return this.chunkCount; }
    public final int getChunkIndex() { return this.chunkIndex; }
    /** The playing chunk's flat index under the name TtsController.kt reads (its pauseAt position). */
    public final int getPosition() { return this.chunkIndex; }
    @Override public final float getProgressFraction() { return this.messageProgressFraction; }
    @Override public final long getMessageProgressGeneration() { return this.messageProgressGeneration; }
    @Override public final String getMessagePreview() { return this.messagePreview; }
    @Override public final int getMessageCount() { return this.messageCount; }
    @Override public final int getMessageIndex() { return this.messageIndex; }
    @Override public final int getSentenceCountWithinMessage() { return this.sentenceCountWithinMessage; }
    @Override public final int getSentenceIndexWithinMessage() { return this.sentenceIndexWithinMessage; }
    @Override public final long getSessionId() { return this.sessionId; }
    @Override public final Passage getPassage() { return this.passage; }

    /** The message read, keyed in its conversation under this session, with the account it is read for. */
    @Override
    public final MessageKey messageKey() {
        return this.owner == null || this.passage == null ? null
                : new MessageKey(this.owner.groupIdHex, this.passage.messageId, this.sessionId, this.owner.accountRef);
    }
}
