package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The spoken content of one chunk (TextChunker): its text, the spans over it (SpanEntry), the
 * provenance and, when a sender announcement opens the chunk, the announcement's range (else
 * null). ParagraphWrapper reads the same value as a line's content (text, segments).
 */
public final class ChunkContext {
    public final String text;
    public final List segments;
    public final SpeechProvenance provenance;
    public final TtsTextRange announcementRange;

    public ChunkContext(String text, List segments, SpeechProvenance provenance, TtsTextRange announcementRange) {
        this.text = text;
        this.segments = segments;
        this.provenance = provenance;
        this.announcementRange = announcementRange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkContext)) {
            return false;
        }
        ChunkContext that = (ChunkContext) other;
        return Objects.equals(text, that.text) && Objects.equals(segments, that.segments)
                && Objects.equals(provenance, that.provenance) && Objects.equals(announcementRange, that.announcementRange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, segments, provenance, announcementRange);
    }

    @Override
    public String toString() {
        return "ChunkContext(text=" + text + ", segments=" + segments + ", provenance=" + provenance
                + ", announcementRange=" + announcementRange + ')';
    }
}
