package unnamed;

/**
 * A merged class whose kind picks what it holds (NAMES.md). Kind 7 is the lazy grid's column slots, as
 * ComposeLambda5's case 12 measures them and SpanLayoutBuilder reads them: each column's width (sizes)
 * and start (positions), both int arrays.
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
}
