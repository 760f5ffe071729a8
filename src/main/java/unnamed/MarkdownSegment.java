package unnamed;

import java.util.List;

/** A rendered preview text with its styled spans (StyledSpan). */
public final class MarkdownSegment {
    public final String text;
    public final List spans;

    public MarkdownSegment(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }
}
