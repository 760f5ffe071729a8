package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chosen voice per speech engine (TtsVoicePreferences), stored as "voice.<engine>" =
 * "<length of the voice name>:<voice name><locale>"; a value that does not split into both is no choice.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsVoicePreferencesTest {
    @Test
    public void readsEachEnginesVoiceAndDropsWhatDoesNotSplit() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("whitenoise.tts_voice", 0).edit()
                .putString("voice.com.engine", "5:Alicede-DE")
                .putString("voice.com.long", "12:Alicede-DE")
                .putString("voice.com.nosplit", "Alice")
                .putString("voice.com.nolocale", "5:Alice")
                .putString("com.other", "5:Alicede-DE")
                .commit();
        TtsVoicePreferences prefs = new TtsVoicePreferences(context);

        assertEquals(new TtsVoiceKey("com.engine", "Alice", "de-DE"), prefs.findVoice("com.engine"));
        assertNull(prefs.findVoice("com.long"));
        assertNull(prefs.findVoice("com.nosplit"));
        assertNull(prefs.findVoice("com.nolocale"));
        assertNull(prefs.findVoice("com.other"));
        assertEquals(1, ((java.util.Map<?, ?>) prefs.voices.getValue()).size());
    }
}
