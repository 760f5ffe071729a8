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
}
