package unnamed;

/**
 * A read-aloud session's progress as the TTS bar shows it (IdleState, PausedSessionState): the
 * session, the chunk, message and sentence positions, the message's preview, its progress with the
 * generation that progress belongs to, and the passage read.
 */
public interface GroupState {
    long getSessionId();
    int getChunkCount();
    int getMessageIndex();
    int getMessageCount();
    int getSentenceIndexWithinMessage();
    int getSentenceCountWithinMessage();
    String getMessagePreview();
    float getProgressFraction();
    long getMessageProgressGeneration();
    Passage getPassage();

    /** The generation of the session: PlaybackSession builds each state with its generation as the session id. */
    default long getGeneration() {
        return getSessionId();
    }

    /*
     * The names the TTS bar reads (TtsBar.renderTtsControls/renderTtsProgress), by the position of
     * FinishedState's values against PausedSessionState's: its chunk is the part within the message
     * ("Part %1$d of %2$d, message %3$d of %4$d"), its label the preview, its message id the
     * generation that the progress belongs to.
     */
    default int messageIndex() {
        return getMessageIndex();
    }

    default int messageCount() {
        return getMessageCount();
    }

    default int chunkIndex() {
        return getSentenceIndexWithinMessage();
    }

    default int chunkCount() {
        return getSentenceCountWithinMessage();
    }

    default String label() {
        return getMessagePreview();
    }

    default float progress() {
        return getProgressFraction();
    }

    default long messageId() {
        return getMessageProgressGeneration();
    }

    /*
     * What a profile's view reads of the reading (ProfileMatchFilter's mode 2, for the playing and the waiting state,
     * as ThemeUtils2.toPlaybackInfo tells them): the message read with the account it is read for (null while the
     * state has no passage or no account: only a playing state keeps one, UiStateLoaded), and the parts of the passage
     * read, its message, sentence, projection and timeline position, read only where the key is there.
     */
    default MessageKey messageKey() {
        return null;
    }

    default String startIndex() {
        return getPassage().messageId;
    }

    default int endIndex() {
        return getPassage().sentenceIndex;
    }

    default String startOffset() {
        return getPassage().projectionId;
    }

    default long endOffset() {
        return getPassage().timelineAt;
    }
}
