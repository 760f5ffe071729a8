package unnamed;

/** How a span's text stands to its source: the same text, a replacement, or text added for speech. */
public enum SpanType {
    Identity,
    Replacement,
    Synthetic
}
