package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The read-aloud controller's word-range check: the stored range verdicts (tts_timing_preferences),
 * the key of the voice and locale now spoken (the controller's lastSpokenText), and how the text
 * is spoken.
 */
public final class SpeechRangeChecker {
    public final RangeVerdictStore store;
    public final Function0 voiceKey;
    public final SpeechMode mode;

    public SpeechRangeChecker(RangeVerdictStore store, Function0 voiceKey, SpeechMode mode) {
        this.store = store;
        this.voiceKey = voiceKey;
        this.mode = mode;
    }
}
