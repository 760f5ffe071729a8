package unnamed;

import android.speech.tts.TextToSpeech;
import java.util.Locale;

/**
 * The read-aloud engine that TtsController speaks through (its voiceEngine): the platform's
 * TextToSpeech, and the language it is asked to speak in.
 */
public final class TtsEngineWrapper {
    public final TextToSpeech textToSpeech;

    public TtsEngineWrapper(TextToSpeech textToSpeech) {
        textToSpeech.getClass();
        this.textToSpeech = textToSpeech;
    }

    /** TextToSpeech.setLanguage: a negative result (LANG_MISSING_DATA, LANG_NOT_SUPPORTED) refuses the language. */
    public int applyLanguage(Locale locale) {
        return this.textToSpeech.setLanguage(locale);
    }
}
