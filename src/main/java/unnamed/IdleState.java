/*
 * Immutable value describing a playback position. It holds a session id, chunk, message and
 * sentence indices and counts, a preview string, a progress fraction and generation, and a
 * passage, and passes all of them to FinishedState as well. There are three ways to build one: the
 * full constructor; a masked constructor that swaps selected arguments for defaults; and a
 * session-only constructor that calls the masked one with mask 2046. equals, hashCode and toString
 * cover all eleven fields.
 */
package unnamed;

public final class IdleState extends FinishedState implements GroupState {
    /**
     * The self-update's idle state under the name the app state's reset passes (ThunkAction 23 and its
     * default: accountManager.setState(IdleState.INSTANCE)): no update in progress.
     */
    public static final UpdateState INSTANCE = SelfUpdateIdle.INSTANCE;

    public final int chunkIndex;
    public final long messageProgressGeneration;
    public final int chunkCount;
    public final int sentenceCountWithinMessage;
    /**
     * Set by the masked constructor to 1.0F, or to 0.0F when bit 0x100 is set; the full
     * constructor takes it as given.
     */
    public final float messageProgressFraction;
    /**
     * Nullable; the masked constructor always passes null.
     */
    public final Passage passage;

    public final int messageCount;
    public final int sentenceIndexWithinMessage;

    public final int messageIndex;
    public final String messagePreview;
    public final long sessionId;

    public IdleState(long sessionId, int chunkIndex, int chunkCount, int messageIndex, int messageCount, int sentenceIndexWithinMessage, int sentenceCountWithinMessage, String messagePreview, float messageProgressFraction, long messageProgressGeneration, Passage passage) {
        // messagePreview must not be null; getClass throws NullPointerException on null.
        messagePreview.getClass();
        super(sessionId, chunkIndex, chunkCount, messageIndex, messageCount, sentenceIndexWithinMessage, sentenceCountWithinMessage, messagePreview, messageProgressFraction, messageProgressGeneration, passage);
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
        this.passage = passage;
    }

    /** The idle state of a session with every other value at its default (TtsController.kt's `IdleState(sessionId)`). */
    public IdleState(long sessionId) {
        // 2046 is binary 111 1111 1110, so bits 0x2 through 0x200 are set and bit 0x1 is clear.
        // Only sessionId survives; indices, counts and generation become 0, the preview "", and
        // the fraction 0.0F.
        this(sessionId, 0, 0, 0, 0, 0, 0, null, 0L, 2046);
    }

    // each set bit of defaultsMask replaces the matching argument with its default
    public IdleState(long sessionId, int chunkIndex, int chunkCount, int messageIndex, int messageCount, int sentenceIndexWithinMessage, int sentenceCountWithinMessage, String messagePreview, long messageProgressGeneration, int defaultsMask) {
        // The fraction is not a parameter: it is 0.0F when bit 0x100 is set and 1.0F otherwise,
        // and passage is always null. No bit above 0x200 is read. E.g. mask 0x80 keeps every
        // argument, replaces the preview with "" and gives fraction 1.0F.
        this((defaultsMask & 1) != 0 ? 0L : sessionId, (defaultsMask & 2) != 0 ? 0 : chunkIndex, (defaultsMask & 4) != 0 ? 0 : chunkCount, (defaultsMask & 8) != 0 ? 0 : messageIndex,
                (defaultsMask & 0x10) != 0 ? 0 : messageCount, (defaultsMask & 0x20) != 0 ? 0 : sentenceIndexWithinMessage, (defaultsMask & 0x40) != 0 ? 0 : sentenceCountWithinMessage,
                (defaultsMask & 0x80) != 0 ? "" : messagePreview, (defaultsMask & 0x100) != 0 ? 0.0F : 1.0F, (defaultsMask & 0x200) != 0 ? 0L : messageProgressGeneration, null);
    }

    @Override
    public final long getSessionId() {
        return this.sessionId;
    }

    @Override
    public final int getChunkCount() {
        return this.chunkCount;
    }

    @Override
    public final int getMessageIndex() {
        return this.messageIndex;
    }

    @Override
    public final int getMessageCount() {
        return this.messageCount;
    }

    @Override
    public final int getSentenceIndexWithinMessage() {
        return this.sentenceIndexWithinMessage;
    }

    @Override
    public final int getSentenceCountWithinMessage() {
        return this.sentenceCountWithinMessage;
    }

    @Override
    public final String getMessagePreview() {
        return this.messagePreview;
    }

    /**
     * Returns the stored fraction, which is 1.0F for masked construction unless bit 0x100 was set.
     */
    @Override
    public final float getProgressFraction() {
        return this.messageProgressFraction;
    }

    @Override
    public final long getMessageProgressGeneration() {
        return this.messageProgressGeneration;
    }

    @Override
    public final Passage getPassage() {
        return this.passage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdleState)) {
            return false;
        }
        IdleState other = (IdleState) o;
        if (this.sessionId != other.sessionId) {
            return false;
        }
        if (this.chunkIndex != other.chunkIndex) {
            return false;
        }
        if (this.chunkCount != other.chunkCount) {
            return false;
        }
        if (this.messageIndex != other.messageIndex) {
            return false;
        }
        if (this.messageCount != other.messageCount) {
            return false;
        }
        if (this.sentenceIndexWithinMessage != other.sentenceIndexWithinMessage) {
            return false;
        }
        if (this.sentenceCountWithinMessage != other.sentenceCountWithinMessage) {
            return false;
        }
        // Preview and passage are compared through uo4.l rather than by reference.
        if (!uo4.l(this.messagePreview, other.messagePreview)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0F distinct from -0.0F, matching the
        // float's contribution to hashCode.
        if (Float.compare(this.messageProgressFraction, other.messageProgressFraction) != 0) {
            return false;
        }
        if (this.messageProgressGeneration != other.messageProgressGeneration) {
            return false;
        }
        if (!uo4.l(this.passage, other.passage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 in the order sessionId, chunkIndex, chunkCount,
        // messageIndex, messageCount, sentence index and count, preview, fraction, generation.
        int hash = Long.hashCode(this.sessionId) * 31;
        int withChunkIndex = HashMixer.mixInt(this.chunkIndex, hash, 31);
        int withChunkCount = HashMixer.mixInt(this.chunkCount, withChunkIndex, 31);
        int withMessageIndex = HashMixer.mixInt(this.messageIndex, withChunkCount, 31);
        int withMessageCount = HashMixer.mixInt(this.messageCount, withMessageIndex, 31);
        int withSentenceIndex = HashMixer.mixInt(this.sentenceIndexWithinMessage, withMessageCount, 31);
        int withPreview = HashCombiner.mixString(HashMixer.mixInt(this.sentenceCountWithinMessage, withSentenceIndex, 31), 31, this.messagePreview);
        int withGeneration = DataClassSupport.mixLong(HashCombiner.mixFloat(this.messageProgressFraction, withPreview, 31), 31, this.messageProgressGeneration);
        Passage passage = this.passage;
        // passage is added last, contributing 0 when it is null.
        return withGeneration + (passage == null ? 0 : passage.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with "Idle(" rather than the class name, e.g. Idle(sessionId=5,
        // chunkIndex=0, …, passage=null).
        StringBuilder builder = new StringBuilder("Idle(sessionId=");
        builder.append(this.sessionId);
        builder.append(", chunkIndex=");
        builder.append(this.chunkIndex);
        DataClassSupport.appendIntPair(this.chunkCount, this.messageIndex, ", chunkCount=", ", messageIndex=", builder);
        DataClassSupport.appendIntPair(this.messageCount, this.sentenceIndexWithinMessage, ", messageCount=", ", sentenceIndexWithinMessage=", builder);
        return builder.append(", sentenceCountWithinMessage=").append(this.sentenceCountWithinMessage).append(", messagePreview=").append(this.messagePreview)
                .append(", messageProgressFraction=").append(this.messageProgressFraction).append(", messageProgressGeneration=").append(this.messageProgressGeneration)
                .append(", passage=").append(this.passage).append(")").toString();
    }
}
