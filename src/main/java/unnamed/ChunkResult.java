package unnamed;

import java.util.List;

/** Section under the name DescriptionUtils takes the chunker's collected chunks by (takeChunks). */
public class ChunkResult extends Section {
    public ChunkResult(String messageIdHex, List lines, SpeechProvenance provenance, String text, List headers) {
        super(messageIdHex, lines, provenance, text, headers);
    }
}
