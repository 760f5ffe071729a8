package unnamed;

import java.util.ArrayList;

/** The text that a preview is rendered into, and its spans when collectSpans is set. */
public final class MarkdownBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList spans = new ArrayList();
    public final boolean collectSpans;

    public MarkdownBuilder(boolean collectSpans) {
        this.collectSpans = collectSpans;
    }
}
