package unnamed;

/**
 * Line under the name DescriptionUtils reads a cursor's pending sentence by: the rest of a chunk
 * that was cut, spoken first when the preparation goes on; annotated is its content.
 */
public class SentenceState extends Line {
    public final LineContent annotated;

    public SentenceState(String key, int index, LineContent content, ContentKind2 kind) {
        super(key, index, content, kind);
        this.annotated = content;
    }
}
