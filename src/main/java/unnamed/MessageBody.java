package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The chunks of one message that are ready to be spoken, as TextChunker gathers them: the
 * message's id, the chunks, their provenance, the runs' joined text and the runs.
 */
public class MessageBody {
    public final String messageIdHex;
    public final List chunks;
    public final SpeechProvenance provenance;
    public final String text;
    public final List runs;

    public MessageBody(String messageIdHex, List chunks, SpeechProvenance provenance, String text, List runs) {
        this.messageIdHex = messageIdHex;
        this.chunks = chunks;
        this.provenance = provenance;
        this.text = text;
        this.runs = runs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageBody)) {
            return false;
        }
        MessageBody that = (MessageBody) other;
        return Objects.equals(messageIdHex, that.messageIdHex) && Objects.equals(chunks, that.chunks)
                && Objects.equals(provenance, that.provenance) && Objects.equals(text, that.text)
                && Objects.equals(runs, that.runs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageIdHex, chunks, provenance, text, runs);
    }

    @Override
    public String toString() {
        return "MessageBody(messageIdHex=" + messageIdHex + ", chunks=" + chunks + ", provenance=" + provenance
                + ", text=" + text + ", runs=" + runs + ")";
    }
}
