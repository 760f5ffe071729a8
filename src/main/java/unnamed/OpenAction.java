package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import dev.ipf.whitenoise.android.R;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ChatScreenContent 0's primary button: reads the page's text aloud in the page's language (a BCP 47 tag) through
 * the platform's speech engine. The sheet's details (when there is a sheet) say "Preparing…" until the engine
 * speaks, nothing once it has spoken, and "Couldn't read aloud" when the engine or the language is refused.
 */
public final class OpenAction implements Function0, TextToSpeech.OnInitListener {
    public final SheetState sheet;
    public final String text;
    public final Context context;
    public final String languageTag;
    public final byte variant;
    private TextToSpeech engine;

    public OpenAction(SheetState sheet, String text, Context context, String languageTag, byte variant) {
        this.sheet = sheet;
        this.text = text;
        this.context = context;
        this.languageTag = languageTag;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        report(R.string.tts_bar_preparing);
        engine = new TextToSpeech(context, this);
        return Unit.INSTANCE;
    }

    @Override
    public void onInit(int status) {
        TextToSpeech speech = engine;
        if (status != TextToSpeech.SUCCESS) {
            report(R.string.tts_bar_error);
            if (speech != null) {
                speech.shutdown();
            }
            return;
        }
        speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                report(0);
                speech.shutdown();
            }

            @Override
            public void onError(String utteranceId) {
                report(R.string.tts_bar_error);
                speech.shutdown();
            }
        });
        if (status != TextToSpeech.SUCCESS || speech.setLanguage(Locale.forLanguageTag(languageTag)) < 0
                || speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "chat-screen-content") != TextToSpeech.SUCCESS) {
            report(R.string.tts_bar_error);
            speech.shutdown();
        }
    }

    /** The sheet's details: the string [id], or none for 0. */
    private void report(int id) {
        if (sheet != null) {
            sheet.details.setValue(id == 0 ? null : context.getString(id));
        }
    }
}
