package unnamed;

/**
 * MessengerIpcClient's speech text as it is built (its kind 3): the text with one source per char, held in an
 * AnnotatedStringBuilder ({@link #target}, which MarkdownSpeechRenderer appends to and measures); {@link #text}
 * is its text so far.
 */
public final class SpanTextBuilder {
    public final AnnotatedStringBuilder target;
    public final StringBuilder text;

    public SpanTextBuilder(byte variant) {
        this.target = new AnnotatedStringBuilder(variant);
        this.text = this.target.builder;
    }

    /** Text that stands for no source (a separator): one null source per char. */
    public void appendText(String value) {
        target.appendPlain(value);
    }

    public void append(AnnotatedText value) {
        target.appendAll(TextSpans.toMapped(value));
    }

    public AnnotatedText build() {
        return TextSpans.fromMapped(target.toAnnotated());
    }
}
