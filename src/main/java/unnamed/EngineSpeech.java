package unnamed;

import android.speech.tts.TextToSpeech;
import kotlin.jvm.functions.Function0;

/**
 * The read-aloud session's speech through TtsController's engine (PlaybackSession's controller and
 * text sink): each chunk is queued behind the ones before it under its utterance id; the result is
 * the engine's status (TextToSpeech.ERROR without an engine). The engine is read at each call, as
 * the controller replaces it.
 */
public final class EngineSpeech implements SpeechPlayback, TextSink {
    public final Function0 engineSource;

    public EngineSpeech(Function0 engineSource) {
        this.engineSource = engineSource;
    }

    @Override
    public void stopPlayback() {
        TtsEngineWrapper engine = (TtsEngineWrapper) this.engineSource.invoke();
        if (engine != null) {
            engine.textToSpeech.stop();
        }
    }

    @Override
    public void applySettings(PlaybackSettings settings) {
        TtsEngineWrapper engine = (TtsEngineWrapper) this.engineSource.invoke();
        if (engine != null) {
            engine.textToSpeech.setSpeechRate(settings.speechRate);
        }
    }

    @Override
    public Object write(TtsChunk chunk, String utteranceId) {
        TtsEngineWrapper engine = (TtsEngineWrapper) this.engineSource.invoke();
        if (engine == null) {
            return TextToSpeech.ERROR;
        }
        return engine.textToSpeech.speak(chunk.getText(), TextToSpeech.QUEUE_ADD, null, utteranceId);
    }
}
