package unnamed;

import java.util.List;

/**
 * A spoken text with its spans under the name TextChunker takes it by; AnnotatedText is the value
 * (the builders make only AnnotatedText).
 */
public abstract sealed class AnnotatedString permits AnnotatedText {
    public abstract String getText();

    public abstract List<SpanEntry> getSpanStyles();
}
