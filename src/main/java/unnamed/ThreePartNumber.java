package unnamed;

/** A number in three 32-bit parts, high to low (SuspendableSupplier kind 12 joins them into one BigInteger). */
public final class ThreePartNumber {
    public final long high;
    public final long middle;
    public final long low;

    public ThreePartNumber(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
