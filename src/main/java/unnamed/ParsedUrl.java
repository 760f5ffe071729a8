package unnamed;

/** A message link that may be opened (MarkdownRenderer.parseLinkUrl's result): its URL, trimmed. */
public final class ParsedUrl {
    public final String url;

    public ParsedUrl(String url) {
        this.url = url;
    }
}
