package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a chunk (TextChunker: a chunk longer than the limit is cut at a break point; the first
 * part is spoken now and the rest travels in the cursor). The part keeps the chunk's key, index
 * and kind, so that ParagraphWrapper, which joins neighbouring lines of equal key and moves the
 * later line's segments by the earlier text's length, puts the parts together again; its text is
 * the cut and its spans (and the announcement's range) are clipped to the cut and start at 0.
 */
public final class ChunkFactory {
    private ChunkFactory() {
    }

    public static ChunkRequest slice(Line chunk, int from, int to) {
        LineContent content = chunk.content;
        TtsTextRange cut = new TtsTextRange(from, to);
        List segments = new ArrayList();
        for (Object span : content.segments) {
            SpanEntry clipped = SpeechSupport.clipSpan((SpanEntry) span, cut, from);
            if (clipped != null) {
                segments.add(clipped);
            }
        }
        TtsTextRange announcement = content.range;
        TtsTextRange announcementPart = announcement == null ? null : SpeechSupport.clipRange(announcement, cut, from);
        ChunkContext part = new ChunkContext(content.text.substring(from, to), segments, content.provenance, announcementPart);
        return new ChunkRequest(chunk.key, chunk.index, part, chunk.kind);
    }
}
