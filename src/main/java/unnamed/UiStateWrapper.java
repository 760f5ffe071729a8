package unnamed;

import java.util.List;

/**
 * A playing read-aloud session that ran off the end of what was synthesized and waits at the edge
 * for more (PlaybackSession): the playing state it paused at, whose progress it shows.
 */
public final class UiStateWrapper extends QueueState {
    public final GroupState innerState;

    /** Its queue is the playing state it paused at; a session only prepared waits on an idle state and queues none. */
    public UiStateWrapper(GroupState innerState) {
        super(innerState instanceof UiStateLoaded ? List.of(innerState) : List.of());
        this.innerState = innerState;
    }

    public final GroupState getInnerState() {
        return this.innerState;
    }

    /**
     * How many chunks the session spoke before it came to wait: none for a session that was only
     * prepared (TtsController's start waits on an idle state), else all up to the playing chunk.
     */
    public final int getSpokenCount() {
        return this.innerState instanceof UiStateLoaded ? ((UiStateLoaded) this.innerState).getChunkIndex() + 1 : 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof UiStateWrapper && this.innerState.equals(((UiStateWrapper) o).innerState);
    }

    @Override
    public final int hashCode() {
        return this.innerState.hashCode();
    }

    @Override public final long getSessionId() { return this.innerState.getSessionId(); }
    @Override public final int getChunkCount() { return this.innerState.getChunkCount(); }
    @Override public final int getMessageIndex() { return this.innerState.getMessageIndex(); }
    @Override public final int getMessageCount() { return this.innerState.getMessageCount(); }
    @Override public final int getSentenceIndexWithinMessage() { return this.innerState.getSentenceIndexWithinMessage(); }
    @Override public final int getSentenceCountWithinMessage() { return this.innerState.getSentenceCountWithinMessage(); }
    @Override public final String getMessagePreview() { return this.innerState.getMessagePreview(); }
    @Override public final float getProgressFraction() { return this.innerState.getProgressFraction(); }
    @Override public final long getMessageProgressGeneration() { return this.innerState.getMessageProgressGeneration(); }
    @Override public final Passage getPassage() { return this.innerState.getPassage(); }
    @Override public final MessageKey messageKey() { return this.innerState.messageKey(); }
}
