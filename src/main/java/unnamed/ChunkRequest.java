package unnamed;

import java.util.Objects;

/**
 * One chunk of a message to be spoken (TextChunker): its id (source revision, language tag, mode
 * and index), its index, its content and the content kind of the run it came from. A MessageBody
 * holds these as its chunks; ParagraphWrapper reads the same value as a line (key, content).
 */
public final class ChunkRequest {
    public final String key;
    public final int index;
    public final ChunkContext content;
    public final ContentKind2 kind;

    public ChunkRequest(String key, int index, ChunkContext content, ContentKind2 kind) {
        this.key = key;
        this.index = index;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkRequest)) {
            return false;
        }
        ChunkRequest that = (ChunkRequest) other;
        return Objects.equals(key, that.key) && index == that.index && Objects.equals(content, that.content)
                && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, index, content, kind);
    }

    @Override
    public String toString() {
        return "ChunkRequest(key=" + key + ", index=" + index + ", content=" + content + ", kind=" + kind + ')';
    }
}
