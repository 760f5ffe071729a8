package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The passage being read aloud: the message and sentence of a TTS chunk, its projection and
 * timeline position, and the words of the chunk on screen (SpanIndex). Equal passages hold the
 * same values. As a MediaPreviewItem its key is the message id, its document the projection, its
 * anchor the sentence index and its passages the visible spans.
 */
public final class Passage extends MediaPreviewItem implements TtsSource {
    public final String messageId;
    public final int sentenceIndex;
    public final String projectionId;
    public final long timelineAt;
    public final List words;

    public Passage(String messageId, int sentenceIndex, String projectionId, long timelineAt, List words) {
        super(messageId, projectionId, sentenceIndex, words);
        this.messageId = messageId;
        this.sentenceIndex = sentenceIndex;
        this.projectionId = projectionId;
        this.timelineAt = timelineAt;
        this.words = words;
    }

    /**
     * The same passage without its words on screen (ProfileMatchFilter: what a profile's view keeps of the passage
     * read, from the state's parts of it).
     */
    public Passage(String messageId, int sentenceIndex, String projectionId, long timelineAt) {
        this(messageId, sentenceIndex, projectionId, timelineAt, List.of());
    }

    @Override
    public final List getWords() {
        return this.words;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Passage)) return false;
        Passage other = (Passage) o;
        return Objects.equals(this.messageId, other.messageId) && this.sentenceIndex == other.sentenceIndex
                && Objects.equals(this.projectionId, other.projectionId) && this.timelineAt == other.timelineAt
                && Objects.equals(this.words, other.words);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.messageId, this.sentenceIndex, this.projectionId, this.timelineAt, this.words);
    }
}
