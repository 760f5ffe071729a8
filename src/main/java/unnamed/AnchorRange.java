package unnamed;

/** A sentence's highlight that a passage's spans are clipped to (SettingsScreenLambda 23): the highlight's TextBounds. */
public final class AnchorRange {
    public final TextBounds bounds;

    public AnchorRange(TextBounds bounds) {
        this.bounds = bounds;
    }
}
