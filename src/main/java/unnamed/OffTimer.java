package unnamed;

/** The disappearing-message timer switched off (a length of 0): one instance, shown as the off label. */
public final class OffTimer extends DurationBase {
    public static final OffTimer instance = new OffTimer();

    private OffTimer() {
    }

    @Override
    public final String toString() {
        return "OffTimer";
    }
}
