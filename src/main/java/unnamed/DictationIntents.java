package unnamed;

import android.content.Intent;
import android.media.AudioFormat;
import android.os.ParcelFileDescriptor;
import android.speech.RecognizerIntent;

/**
 * The intents DictationRecognizer hands to the platform recognizer: the recognition request, and
 * the same request reading the caller's own audio from a pipe in the format the app records it in
 * (16 kHz, mono, 16-bit PCM: DictationServiceController's AudioRecord, the recognizer's
 * caller_audio_started log). Reading chosen: the request is the app's voice search form (ActionTask
 * 8: free-form language model), with no further extras.
 */
public final class DictationIntents {
    private DictationIntents() {
    }

    public static Intent createRecognizerIntent() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    }

    public static Intent withAudioInput(Intent intent, ParcelFileDescriptor audioSource) {
        return new Intent(intent)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, audioSource)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 16000);
    }
}
