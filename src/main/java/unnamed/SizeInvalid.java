package unnamed;

/** A release event's size result (SizeResult): a "size" tag that is blank, not a base-10 number or not positive: the event is rejected. */
public final class SizeInvalid implements SizeResult {
    public static final SizeInvalid INSTANCE = new SizeInvalid();

    private SizeInvalid() {
    }
}
