package unnamed;

/** A release event's size result (SizeResult): no "size" tag: the size is unknown, the event still stands. */
public final class SizeZero implements SizeResult {
    public static final SizeZero INSTANCE = new SizeZero();

    private SizeZero() {
    }
}
