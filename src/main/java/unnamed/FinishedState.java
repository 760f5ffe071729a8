package unnamed;

/**
 * A read-aloud session's state under the TTS bar's names (TtsBar.renderTtsControls): the session,
 * the chunk it stood at and the chunk count, the message and its count, the part within the
 * message and the part count, the preview, the progress, the generation that progress belongs to,
 * and the passage read. An ended session's state (IdleState) is one, with the same values in the
 * same order; the bar builds one to keep showing the last position of a completed playback.
 */
public class FinishedState implements GroupState {
    public final long sessionId;
    public final int startIndex;
    public final int endIndex;
    public final int messageIndex;
    public final int messageCount;
    public final int chunkIndex;
    public final int chunkCount;
    public final String label;
    public final float progress;
    public final long messageId;
    public final Passage source;

    public FinishedState(long sessionId, int startIndex, int endIndex, int messageIndex, int messageCount, int chunkIndex, int chunkCount, String label, float progress, long messageId, Passage source) {
        this.sessionId = sessionId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.messageIndex = messageIndex;
        this.messageCount = messageCount;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.label = label;
        this.progress = progress;
        this.messageId = messageId;
        this.source = source;
    }

    /** The TTS bar's form: the source it read back from a finished state, which is a Passage. */
    public FinishedState(long sessionId, int startIndex, int endIndex, int messageIndex, int messageCount, int chunkIndex, int chunkCount, String label, float progress, long messageId, TtsSource source) {
        this(sessionId, startIndex, endIndex, messageIndex, messageCount, chunkIndex, chunkCount, label, progress, messageId, (Passage) source);
    }

    @Override
    public long getSessionId() {
        return this.sessionId;
    }

    @Override
    public int getChunkCount() {
        return this.endIndex;
    }

    @Override
    public int getMessageIndex() {
        return this.messageIndex;
    }

    @Override
    public int getMessageCount() {
        return this.messageCount;
    }

    @Override
    public int getSentenceIndexWithinMessage() {
        return this.chunkIndex;
    }

    @Override
    public int getSentenceCountWithinMessage() {
        return this.chunkCount;
    }

    @Override
    public String getMessagePreview() {
        return this.label;
    }

    @Override
    public float getProgressFraction() {
        return this.progress;
    }

    @Override
    public long getMessageProgressGeneration() {
        return this.messageId;
    }

    @Override
    public Passage getPassage() {
        return this.source;
    }
}
