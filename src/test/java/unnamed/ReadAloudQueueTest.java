package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The read-aloud queue of the app state's controller (TtsController over PlaybackSession and the platform's engine):
 * the sentences go to the engine in order and the reading follows the engine's utterances to the end; a pause and
 * resume, and a stop; a text attachment read aloud from its reader.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudQueueTest {
    private AccountRepository appState;
    private TtsController controller;
    private ShadowTextToSpeech engine;

    @Before
    public void setUp() {
        appState = new AccountRepository(RuntimeEnvironment.getApplication());
        controller = appState.cryptoProvider;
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

    @Test
    public void aTextAttachmentIsReadAloudWithItsTitleAndFrame() throws InterruptedException {
        // Job: the text attachment reader's "read aloud" (TextAttachmentReaderKt.readAloud over the app state).
        ChatSnapshot document = new ChatSnapshot(new TextAttachmentCandidate("notes.txt", "text/plain", TextAttachmentFormat.PlainText),
                "  Buy milk. Call Ann.  ", null);
        await((scope, c) -> TextAttachmentReaderKt.readAloud(appState, document, "notes.txt", "Reading the file.", "End of file.", 0, c));
        // The file's reading takes the place of the one before, its title and intro first, its text, then the outro.
        assertEquals(Arrays.asList("notes.txt\n\nReading the file.", "Buy milk.", "Call Ann.", "End of file."),
                engine.getSpokenTextList().subList(3, 7));
        assertEquals(0, chunk());
        assertEquals(4, ((UiStateLoaded) controller.currentUiState()).chunkCount);

        // Without the engine the reader says that the reading could not start.
        controller.release();
        await((scope, c) -> TextAttachmentReaderKt.readAloud(appState, document, "notes.txt", "Reading the file.", "End of file.", 0, c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tts_bar_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReadingHoldsTheAudioFocusPausesWhenItIsTakenAndMixesWhenSetTo() {
        // The reading asks for the audio focus as speech; another app taking it pauses the reading at its sentence.
        ShadowAudioManager audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        ShadowAudioManager.AudioFocusRequest focus = audio.getLastAudioFocusRequest();
        assertEquals(AudioAttributes.CONTENT_TYPE_SPEECH, focus.audioFocusRequest.getAudioAttributes().getContentType());
        done(0);
        focus.audioFocusRequest.getOnAudioFocusChangeListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(1, ((PausedSessionState) controller.currentUiState()).getChunkIndex());

        // A refused focus: a new reading does not start.
        controller.stopSpeech();
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        engine.clearLastSpokenText();
        assertFalse(controller.applyVoiceSelection(Arrays.asList("Four here."), Locale.US, 0, null));
        assertFalse(controller.isSpeakingActive());
        assertEquals(null, engine.getLastSpokenText());

        // With the media mix on ("whitenoise.tts_media_mix") and other audio playing, the reading mixes with it:
        // it asks for no focus and starts though a request would be refused.
        RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise.tts_media_mix", 0).edit().putBoolean("enabled", true).commit();
        audio.setIsMusicActive(true);
        TtsController mixing = new AccountRepository(RuntimeEnvironment.getApplication()).cryptoProvider;
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertTrue(mixing.applyVoiceSelection(Arrays.asList("Four here."), Locale.US, 0, null));
        assertEquals("Four here.", shadowOf(mixing.getVoiceEngine().textToSpeech).getLastSpokenText());
    }

    @Test
    public void theTransportButtonsMoveByMessageAndSentence() {
        // Job: the TTS bar's buttons (TtsBar's ViewModelAction 18-21) move the reading in the window.
        // The same two messages, each under its id, as a chat's are.
        List<String> texts = Arrays.asList("One here. Two here.", "Three here.");
        List<CacheEntry> messages = new ArrayList<>();
        for (CacheEntry e : new ParagraphWrapper(4000).split(texts, Locale.US)) {
            messages.add(new CacheEntry(e.sectionId, e.prefix, e.preview, e.chunks, "m" + messages.size(), e.senderAnnouncement, e.timestampMs, false, null));
        }
        assertTrue(controller.applyVoiceSelection(texts, Locale.US, 0, messages));
        new ViewModelAction(appState, (byte) 21).invoke();
        assertEquals(2, chunk());
        // Skipping back over a message's first sentence lands on the previous message's last one.
        new ViewModelAction(appState, (byte) 18).invoke();
        assertEquals(1, chunk());
        new ViewModelAction(appState, (byte) 19).invoke();
        assertEquals(2, chunk());
        new ViewModelAction(appState, (byte) 20).invoke();
        assertEquals(0, chunk());
        // Past the window's first message nothing moves.
        new ViewModelAction(appState, (byte) 20).invoke();
        assertEquals(0, chunk());
    }
}
