package unnamed;

/** The read-aloud rate picker's choices (ComposeContentLambda2's rate list): a rate of its own is one set and not a preset. */
public final class TtsRateOptions {
    private TtsRateOptions() {
    }

    public static boolean isCustom(Float rate) {
        return rate != null && !FeatureFlags.presetRates.contains(rate);
    }
}
