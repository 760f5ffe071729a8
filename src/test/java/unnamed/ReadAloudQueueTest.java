package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The read-aloud queue of the app state's controller (TtsController over PlaybackSession and the platform's engine):
 * the sentences go to the engine in order and the reading follows the engine's utterances to the end; a pause and
 * resume, and a stop.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudQueueTest {
    private TtsController controller;
    private ShadowTextToSpeech engine;

    @Before
    public void setUp() {
        controller = new AccountRepository(RuntimeEnvironment.getApplication()).cryptoProvider;
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        engine = shadowOf(controller.getVoiceEngine().textToSpeech);
        assertTrue(controller.applyVoiceSelection(Arrays.asList("One here. Two here.", "Three here."), Locale.US, 0, null));
    }

    /** The engine's end of the utterance that speaks chunk index of the session now. */
    private void done(int index) {
        controller.listener.onDone("whitenoise.tts." + controller.session.clock.current() + "." + index);
    }

    private int chunk() {
        return ((UiStateLoaded) controller.currentUiState()).chunkIndex;
    }

    @Test
    public void theSentencesAreReadInOrderToTheEnd() {
        // Job: read two messages aloud; each sentence is queued behind the one before, the reading follows the engine.
        assertEquals(Arrays.asList("One here.", "Two here.", "Three here."), engine.getSpokenTextList());
        assertEquals(0, chunk());
        done(0);
        assertEquals(1, chunk());
        // The end of an utterance that is not the current one moves nothing.
        done(0);
        assertEquals(1, chunk());
        done(1);
        assertEquals(2, chunk());
        done(2);
        assertFalse(controller.isSpeakingActive());
    }

    @Test
    public void aPausedReadingResumesAtItsSentenceAndAStopEndsIt() {
        // Job: pause (an interruption) and resume the reading, then stop it.
        done(0);
        controller.pause();
        assertTrue(engine.isStopped());
        assertEquals(1, ((PausedSessionState) controller.currentUiState()).getChunkIndex());
        assertTrue(controller.isSpeakingActive());
        engine.clearLastSpokenText();

        controller.resume();
        assertEquals(1, chunk());
        assertEquals("Three here.", engine.getLastSpokenText());
        assertEquals(Arrays.asList("One here.", "Two here.", "Three here.", "Two here.", "Three here."), engine.getSpokenTextList());

        controller.stopSpeech();
        assertFalse(controller.isSpeakingActive());
        assertTrue(engine.isStopped());
    }
}
