package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The spoken content of one chunk: its text, the spans over it (SpanEntry, ParagraphWrapper's
 * segments), the provenance and, when a sender announcement opens the chunk, the announcement's
 * range in the text (else null).
 */
public class LineContent {
    public final String text;
    public final List segments;
    public final SpeechProvenance provenance;
    public final TtsTextRange range;

    public LineContent(String text, List segments, SpeechProvenance provenance, TtsTextRange range) {
        this.text = text;
        this.segments = segments;
        this.provenance = provenance;
        this.range = range;
    }

    /**
     * A copy with another text, spans or provenance; a set bit in mask keeps the content's own value
     * (bit 0 text, bit 1 segments, bit 2 provenance, bit 3 the announcement's range, which is always
     * kept).
     */
    public static LineContent copy(LineContent content, String text, List segments, SpeechProvenance provenance, int mask) {
        return new ChunkContext((mask & 1) != 0 ? content.text : text, (mask & 2) != 0 ? content.segments : segments,
                (mask & 4) != 0 ? content.provenance : provenance, content.range);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineContent)) {
            return false;
        }
        LineContent that = (LineContent) other;
        return Objects.equals(text, that.text) && Objects.equals(segments, that.segments)
                && Objects.equals(provenance, that.provenance) && Objects.equals(range, that.range);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, segments, provenance, range);
    }

    @Override
    public String toString() {
        return "LineContent(text=" + text + ", segments=" + segments + ", provenance=" + provenance
                + ", range=" + range + ')';
    }
}
