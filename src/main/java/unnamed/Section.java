package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The chunks of one message that are ready to be spoken (TextChunker gathers them): the message's
 * id, the chunks as lines (Line), their provenance, the text and the runs it was read from.
 * ParagraphWrapper joins the parts of a message into one section and reads its lines, its text and
 * its runs as headers.
 */
public class Section {
    public final String messageIdHex;
    public final List lines;
    public final SpeechProvenance provenance;
    public final String text;
    public final List headers;
    /** The section's key and its rows, as a sectioned list reads them (StateMachineTask 20: a header, then the rows). */
    public final String key;
    public final List rows;

    public Section(String messageIdHex, List lines, SpeechProvenance provenance, String text, List headers) {
        this.messageIdHex = messageIdHex;
        this.key = messageIdHex;
        this.lines = lines;
        this.rows = lines;
        this.provenance = provenance;
        this.text = text;
        this.headers = headers;
    }

    /**
     * A copy with other lines, text or headers; a set bit in mask keeps the section's own value (bit
     * 1 lines, bit 3 text, bit 4 headers). The id and provenance are always kept.
     */
    public static Section copy(Section section, List lines, String text, List headers, int mask) {
        return new Section(section.messageIdHex, (mask & 2) != 0 ? section.lines : lines, section.provenance,
                (mask & 8) != 0 ? section.text : text, (mask & 16) != 0 ? section.headers : headers);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section that = (Section) other;
        return Objects.equals(messageIdHex, that.messageIdHex) && Objects.equals(lines, that.lines)
                && Objects.equals(provenance, that.provenance) && Objects.equals(text, that.text)
                && Objects.equals(headers, that.headers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageIdHex, lines, provenance, text, headers);
    }

    @Override
    public String toString() {
        return "Section(messageIdHex=" + messageIdHex + ", lines=" + lines + ", provenance=" + provenance
                + ", text=" + text + ", headers=" + headers + ")";
    }
}
