package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TtsVoicePreferencesTest {
    @Test
    public void storedVoicesAreReadBackAndMalformedOnesSkipped() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("whitenoise.tts_voice", Context.MODE_PRIVATE).edit()
                .putString("voice.com.engine", "7:en-us-xen-US")
                .putString("voice.bad.split", "9:short")
                .putString("voice.blank", "2:  x")
                .putString("other", "1:ab")
                .commit();

        TtsVoicePreferences prefs = new TtsVoicePreferences(context);

        TtsVoiceKey voice = prefs.findVoice("com.engine");
        assertEquals(new TtsVoiceKey("com.engine", "en-us-x", "en-US"), voice);
        assertNull(prefs.findVoice("bad.split"));
        assertNull(prefs.findVoice("blank"));
        assertNull(prefs.findVoice("other"));
        assertNull(prefs.findVoice("com.missing"));
    }
}
