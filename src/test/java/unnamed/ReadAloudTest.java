package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The app state's read-aloud controller (AccountManager.cryptoProvider, createPipeline's TtsController) over the platform's engine. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    @Test
    public void aTextIsReadAloudOnceTheEngineIsUp() {
        TtsController controller = new AccountRepository(RuntimeEnvironment.getApplication()).cryptoProvider;
        // The platform's engine reports its start, as a device's does.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(controller.isReady());
        assertFalse(controller.isSpeakingActive());

        assertTrue(controller.applyVoiceSelection(Arrays.asList("Hello there."), Locale.US, 0, null));
        assertTrue(controller.isSpeakingActive());
        assertEquals("Hello there.", shadowOf(controller.getVoiceEngine().textToSpeech).getLastSpokenText());
    }
}
