package unnamed;

/** A text range [start, end) of a sentence's highlight that a passage's spans are clipped to (SettingsScreenLambda 23). */
public final class AnchorRange {
    public final int start;
    public final int end;

    public AnchorRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
