package unnamed;

/** parseEventBatch's mark for a "rejected" field that is present but not a boolean. */
public final class InvalidFlag {
    public static final InvalidFlag INSTANCE = new InvalidFlag();

    private InvalidFlag() {
    }
}
