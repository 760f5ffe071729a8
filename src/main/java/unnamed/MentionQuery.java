package unnamed;

/**
 * The mention being typed in the reply composer (ComposerReplyContent): where its '@' stands in
 * the text, and the query typed after it up to the cursor, which picks the candidates shown.
 */
public final class MentionQuery {
    public final int start;
    public final String query;

    public MentionQuery(int start, String query) {
        this.start = start;
        this.query = query;
    }
}
