package unnamed;

/**
 * The marker FolderChatUi.loadMarkdownDocument returns in place of a parsed document when parsing
 * fails for any reason but cancellation.
 */
public final class MarkdownLoadFailure {
    public static final MarkdownLoadFailure INSTANCE = new MarkdownLoadFailure();

    private MarkdownLoadFailure() {
    }
}
