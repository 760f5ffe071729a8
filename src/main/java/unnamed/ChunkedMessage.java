package unnamed;

import java.util.List;

/**
 * Section under the name TextChunker builds and returns it by (toResult): the chunks of one message
 * that are ready to be spoken. It adds nothing.
 */
public final class ChunkedMessage extends ChunkResult {
    public ChunkedMessage(String messageIdHex, List chunks, SpeechProvenance provenance, String text, List runs) {
        super(messageIdHex, chunks, provenance, text, runs);
    }
}
