package unnamed;

/** A release event's size result (SizeResult): more than one "size" tag: the event is rejected. */
public final class SizeMany implements SizeResult {
    public static final SizeMany INSTANCE = new SizeMany();

    private SizeMany() {
    }
}
