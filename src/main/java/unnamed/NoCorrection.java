package unnamed;

/** No place in the current text matched the selection, so nothing was replaced. */
public final class NoCorrection implements CorrectionResult {
    public static final NoCorrection INSTANCE = new NoCorrection();

    private NoCorrection() {
    }
}
