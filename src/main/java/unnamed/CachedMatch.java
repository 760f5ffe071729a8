package unnamed;

import dev.ipf.marmotkit.MarkdownDocumentFfi;

/** A message's search result kept by MessageMatchCache: the content tokens it was computed for and whether they matched. */
public final class CachedMatch {
    public final MarkdownDocumentFfi tokens;
    public final boolean matches;

    public CachedMatch(MarkdownDocumentFfi tokens, boolean matches) {
        this.tokens = tokens;
        this.matches = matches;
    }
}
