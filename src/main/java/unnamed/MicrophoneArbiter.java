package unnamed;

/**
 * A merged class whose kind picks what it holds. Kind 7 is the lazy grid's column slots, as
 * ComposeLambda5's case 12 measures them and SpanLayoutBuilder reads them: each column's width (sizes)
 * and start (positions), both int arrays. Kind 8 is a text splitter (TextLines): the separator (sizes) and Guava's
 * Splitter on it (positions).
 */
public final class MicrophoneArbiter {
    public final byte kind;
    public final Object sizes;
    public final Object positions;

    public MicrophoneArbiter(Object sizes, Object positions, byte kind) {
        this.kind = kind;
        this.sizes = sizes;
        this.positions = positions;
    }

    /** A splitter of text on [separator] (TextLines' LF and CRLF splitters): kind 8, over Guava's Splitter. */
    public static MicrophoneArbiter H(String separator) {
        return new MicrophoneArbiter(separator, com.google.common.base.Splitter.on(separator), (byte) 8);
    }
}
