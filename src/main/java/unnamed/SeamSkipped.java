package unnamed;

/**
 * A seam that gave no speed sample, with the reason.
 */
public final class SeamSkipped {
    public final SeamVerdict verdict;

    public SeamSkipped(SeamVerdict verdict) {
        this.verdict = verdict;
    }
}
