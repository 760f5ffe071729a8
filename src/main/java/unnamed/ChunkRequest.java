package unnamed;

/**
 * One chunk of a message to be spoken, under the name TextChunker builds it by (a Line): its id
 * (source revision, language tag, mode and index), its index, its content and the content kind of
 * the run it came from.
 */
public final class ChunkRequest extends SentenceState {
    public ChunkRequest(String key, int index, LineContent content, ContentKind2 kind) {
        super(key, index, content, kind);
    }
}
