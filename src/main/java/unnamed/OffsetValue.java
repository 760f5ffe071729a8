package unnamed;

/** An offset held as its packed long (SuspendableSupplier kind 5's computed offset). */
public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
