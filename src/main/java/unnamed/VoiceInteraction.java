package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * The speech provider's activity intent (ACTION_RECOGNIZE_SPEECH): DictationServiceController
 * prefers a recognition service from the package whose activity resolves it, and the provider
 * readiness check (DispatchedLambda 1) resolves it to tell whether the provider activity exists.
 */
public final class VoiceInteraction {
    private VoiceInteraction() {
    }

    public static Intent instance() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    }

    public static Intent recognitionIntent() {
        return instance();
    }
}
