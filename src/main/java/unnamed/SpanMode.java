package unnamed;

/** How an AnnotatedText was made; AnnotatedStringBuilder.build gives Verbalized (DescriptionUtils names it TextOrigin). */
public enum SpanMode {
    Verbalized
}
