/*
 * Turns speech-recognition outcomes into a CallerAudioSupport value for callback.report: any
 * results count as Supported, each error is logged and mapped by its code, and every other
 * listener event is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;

public final class SpeechProbeListener implements RecognitionListener {
    public final DictationSessionBuilder callback;

    public SpeechProbeListener(DictationSessionBuilder dictationSessionBuilder) {
        this.callback = dictationSessionBuilder;
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float f) {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int i) {
        Log.i("WNDictation", "event=caller_audio_probe_error code=" + i);
        CallerAudioSupport callerAudioSupport = CallerAudioSupport.Unknown;
        // Codes 7 and 6 count as Supported, codes 9 and 5 as Unsupported, and any other code stays
        // Unknown.
        if (i != 7 && i != 6) {
            callerAudioSupport = (i == 9 || i == 5) ? CallerAudioSupport.Unsupported : callerAudioSupport;
        } else {
            callerAudioSupport = CallerAudioSupport.Supported;
        }
        this.callback.report(callerAudioSupport);
    }

    @Override
    public final void onResults(Bundle bundle) {
        this.callback.report(CallerAudioSupport.Supported);
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }
}
