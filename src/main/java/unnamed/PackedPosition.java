package unnamed;

/**
 * A position handed to a selection or a gesture (AccountFunctionAdapter 10 and 11): an Offset's packed value, x in
 * the high 32 bits and y in the low 32 bits, each a float's bits.
 */
public final class PackedPosition {
    public final long packed;

    public PackedPosition(long packed) {
        this.packed = packed;
    }
}
