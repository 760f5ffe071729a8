package unnamed;

import java.util.Objects;

/**
 * One chunk of a message to be spoken, as ParagraphWrapper reads it: its key (the sentence id:
 * source revision, language tag, mode and index), its index, its content and the content kind of
 * the run it came from. The key and index are the Sentence it stands for; offset is the index, the
 * chunk's sentence index in the spoken queue. Neighbouring lines of equal key are parts of one cut
 * chunk.
 */
public class Line extends Sentence {
    public final String key;
    public final int index;
    public final LineContent content;
    public final ContentKind2 kind;
    public final int offset;

    public Line(String key, int index, LineContent content, ContentKind2 kind) {
        super(key, index);
        this.key = key;
        this.index = index;
        this.content = content;
        this.kind = kind;
        this.offset = index;
    }

    /** The same chunk with other content. */
    public static Line copy(Line line, LineContent content) {
        return new ChunkRequest(line.key, line.index, content, line.kind);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Line)) {
            return false;
        }
        Line that = (Line) other;
        return Objects.equals(key, that.key) && index == that.index && Objects.equals(content, that.content)
                && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, index, content, kind);
    }

    @Override
    public String toString() {
        return "Line(key=" + key + ", index=" + index + ", content=" + content + ", kind=" + kind + ')';
    }
}
