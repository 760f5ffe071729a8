package unnamed;

import java.util.List;

/**
 * LineContent under the name TextChunker builds it by; announcementRange is its range (the sender
 * announcement that opens the chunk, else null).
 */
public final class ChunkContext extends LineContent {
    public final TtsTextRange announcementRange;

    public ChunkContext(String text, List segments, SpeechProvenance provenance, TtsTextRange announcementRange) {
        super(text, segments, provenance, announcementRange);
        this.announcementRange = announcementRange;
    }
}
