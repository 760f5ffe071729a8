package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * A holder of two parts' helpers under one called name: the speech provider's activity intent
 * (ACTION_RECOGNIZE_SPEECH: DictationServiceController prefers a recognition service from the
 * package whose activity resolves it, and the provider readiness check, DispatchedLambda 1,
 * resolves it to tell whether the provider activity exists) and the read-aloud progress fractions
 * that PlaybackSession shows for an entry.
 */
public final class VoiceInteraction {
    private VoiceInteraction() {
    }

    /** The conversation's loading indicator under this holder's name (ConversationScreen): ConversationLoading.LoadingIndicator. */
    public static void LoadingIndicator(boolean visible, androidx.compose.ui.Modifier modifier, long delayMillis,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConversationLoading.LoadingIndicator(visible, modifier, delayMillis, composer, changed, defaults);
    }

    public static Intent instance() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    }

    public static Intent recognitionIntent() {
        return instance();
    }

    /** The intent that ProviderLaunchContinuation launches the speech provider's activity with. */
    public static Intent newRequest() {
        return recognitionIntent();
    }

    /**
     * The part of an entry spoken once a chunk ends: the characters before the chunk and the
     * chunk's own, over the entry's length (0 for an empty entry, at most 1).
     */
    public static float progressFraction(int offset, int length, int total) {
        if (total <= 0) {
            return 0.0f;
        }
        return Math.min(1.0f, (offset + length) / (float) total);
    }

    /** The part of an entry spoken when a sentence starts: the sentences before it over all of them. */
    public static float sentenceProgress(int sentenceIndex, int sentenceCount) {
        if (sentenceCount <= 0) {
            return 0.0f;
        }
        return Math.min(1.0f, sentenceIndex / (float) sentenceCount);
    }

    /** The same fraction under the name TtsController.kt calls (ProgressMath.fraction). */
    public static float fraction(int sentenceIndex, int sentenceCount) {
        return sentenceProgress(sentenceIndex, sentenceCount);
    }
}
