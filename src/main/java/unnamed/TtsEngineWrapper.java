package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

/**
 * The read-aloud engine that TtsController speaks through (its voiceEngine): the platform's
 * TextToSpeech made with the engine chosen in Settings > Text to speech (enginePackage, null for the
 * device's default), and the language and voice it is asked to speak in.
 */
public final class TtsEngineWrapper {
    public final TextToSpeech textToSpeech;
    public final String enginePackage;
    private final Context context;

    public TtsEngineWrapper(TextToSpeech textToSpeech, String enginePackage, Context context) {
        textToSpeech.getClass();
        this.textToSpeech = textToSpeech;
        this.enginePackage = enginePackage;
        this.context = context;
    }

    /**
     * TextToSpeech.setLanguage: a negative result (LANG_MISSING_DATA, LANG_NOT_SUPPORTED) refuses the language.
     * In a language it takes, the engine is set to the voice chosen for it on the voices page (the
     * "whitenoise.tts_voice" store), else another usable voice, else keeps its own (ConversionUtils.chooseVoice).
     */
    public int applyLanguage(Locale locale) {
        int result = this.textToSpeech.setLanguage(locale);
        Set voices = result >= 0 && this.enginePackage != null ? this.textToSpeech.getVoices() : null;
        if (voices != null) {
            ConversionUtils.chooseVoice(this.textToSpeech, this.enginePackage, locale, new ArrayList(voices), new TtsVoicePreferences(this.context).findVoice(this.enginePackage));
        }
        return result;
    }
}
