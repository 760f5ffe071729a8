package unnamed;

import java.util.List;

/**
 * MessageBody under the name TextChunker builds and returns it by (toResult): the chunks of one
 * message that are ready to be spoken. It adds nothing; a MessageContinuation carries it as its
 * MessageBody.
 */
public final class ChunkedMessage extends MessageBody {
    public ChunkedMessage(String messageIdHex, List chunks, SpeechProvenance provenance, String text, List runs) {
        super(messageIdHex, chunks, provenance, text, runs);
    }
}
