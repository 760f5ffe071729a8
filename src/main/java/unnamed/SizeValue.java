package unnamed;

/** A size held as one long (SuspendableSupplier kind 6's packed size; CompositeLambda reads a byte count from it as `value`). */
public final class SizeValue implements SizeResult {
    public final long value;

    public SizeValue(long value) {
        this.value = value;
    }
}
