package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.speech.RecognizerIntent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import androidx.compose.ui.text.input.TextFieldValue;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Dictation in a conversation's composer (SpeechController as the input bar gets it, ThunkAction 5, over the platform's
 * recognizer and the dictation's foreground service): what is recognized goes into the conversation's draft.
 */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(app);
    private String me;
    /** The account as the dictation names it: its label, which the access check looks the account up by. */
    private String account;
    private String group;
    private SpeechController speech;
    private ComponentName service;

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi summary = (AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c));
        me = summary.getAccountIdHex();
        account = summary.getLabel();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        // A recognition service (not the system's), and the microphone granted.
        service = new ComponentName("org.example.speech", "org.example.speech.Recognizer");
        ServiceInfo info = new ServiceInfo();
        info.packageName = service.getPackageName();
        info.name = service.getClassName();
        info.exported = true;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = service.getPackageName();
        PackageInfo provider = new PackageInfo();
        provider.packageName = service.getPackageName();
        provider.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).installPackage(provider);
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("android.speech.RecognitionService"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        speech = (SpeechController) appState.settings().dictationSession(new ThunkAction(appState, (byte) 5));
    }

    /** The composer's dictation button in a conversation whose draft is "Note", the cursor at its end. */
    private void start() {
        appState.draftListener.onDraftChanged(account, group, "Note", null);
        TextFieldValue composer = appState.conversationDictationDraftSnapshot(account, group).draft;
        assertTrue(speech.launchProvider(account, group, composer, ProviderLaunchSource.InApp));
    }

    /** Starts dictation from the composer, brings its foreground service up, and has the recognizer hear words (if any). */
    private void dictate(String words) {
        dictate(words, () -> { });
    }

    /** The same, with what the app does while the foreground service is coming up. */
    private void dictate(String words, Runnable meanwhile) {
        // The user chose the service in the system's settings.
        Settings.Secure.putString(app.getContentResolver(), "voice_recognition_service", service.flattenToString());
        start();
        ServiceController<ConversationDictationForegroundService> foreground =
                Robolectric.buildService(ConversationDictationForegroundService.class, shadowOf(app).getNextStartedService()).create();
        meanwhile.run();
        foreground.startCommand(0, 1);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        if (words == null) return;
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        shadowOf(recognizer).triggerOnResults(results);
    }

    /** Waits up to five seconds for the finished text's background delivery to end the session in a state of this type. */
    private void awaitState(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 500 && !type.isInstance(speech.currentState()); i++) {
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(speech.currentState()), type.isInstance(speech.currentState()));
    }

    @Test
    public void aRecognizedTextGoesIntoTheDraft() throws InterruptedException {
        // Job: dictate into a conversation's composer, which holds "Note" with the cursor at its end, and stop.
        dictate("hello");
        // After a result the recognizer listens again (250 ms later) for what the user says next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        SpeechRecognizer again = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(again).triggerOnReadyForSpeech(new Bundle());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("world")));
        shadowOf(again).triggerOnResults(results);
        speech.stop(DeliveryMode.PasteIntoDraft);
        awaitState(IdleDictation.class);
        // The text joins the draft after a space, the cursor after it.
        assertEquals("TextFieldValue(text='Note hello world', selection=TextRange(16, 16), composition=null)",
                appState.conversationDictationDraftSnapshot(account, group).draft.toString());
    }

    @Test
    public void aSessionThatFinishesBySendingSendsTheDraftWithTheText() throws InterruptedException {
        // Job: dictate and send when finished: the draft with the text goes to the conversation.
        dictate("see you");
        speech.stop(DeliveryMode.SendOnFinish);
        awaitState(IdleDictation.class);
        List<TimelineMessageRecordFfi> messages = appState.getMarmot().timelineMessages(me,
                new TimelineMessageQueryFfi(group, null, null, null, null, null, UnsignedBoxes.uint(50), null)).getMessages();
        assertEquals(1, messages.size());
        assertEquals("Note see you", messages.get(0).getPlaintext());
    }

    @Test
    public void aTextForADraftEditedMeanwhileGoesWhereTheCursorWasElseIsKeptForReview() throws InterruptedException {
        // The draft changed while the user spoke: the text goes where the words around the cursor still stand
        // (EditorUtils.replaceMatchingText), after "Note" in "Note edited".
        dictate("hello world");
        appState.draftListener.onDraftChanged(account, group, "Note edited", null);
        speech.stop(DeliveryMode.PasteIntoDraft);
        awaitState(IdleDictation.class);
        assertEquals("TextFieldValue(text='Note hello world edited', selection=TextRange(16, 16), composition=null)",
                appState.conversationDictationDraftSnapshot(account, group).draft.toString());
        // A draft rewritten meanwhile keeps no such place: the text is not merged into it but kept (the review's state).
        dictate("see you");
        appState.draftListener.onDraftChanged(account, group, "Something else", null);
        speech.stop(DeliveryMode.PasteIntoDraft);
        awaitState(FinishWithText.class);
        assertEquals("see you", ((FinishWithText) speech.currentState()).text);
        assertEquals("Something else", appState.conversationDictationDraftSnapshot(account, group).draft.getText());
    }

    @Test
    public void whetherAProviderTakesTheAppsAudioIsProbedOnceAndKept() {
        // The first dictation through a provider the system does not name: a probe asks it whether it takes the app's audio.
        start();
        assertTrue(speech.currentState() instanceof CheckingProvider);
        shadowOf(Looper.getMainLooper()).idle();
        SpeechRecognizer probe = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // No match: the recognizer ran on the audio it was handed.
        shadowOf(probe).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(probe).isDestroyed());
        // The session goes on to its recognizer (its foreground service asked for), and the answer is kept.
        assertTrue(String.valueOf(speech.currentState()), speech.currentState() instanceof StartingState);
        DictationServiceController provider = speech.serviceController;
        assertEquals(CallerAudioSupport.Supported, provider.callerAudioSupport(provider.callerAppInfo()));

        // So the app records the microphone itself and hands the recognizer its audio: 16 kHz PCM through a pipe.
        Robolectric.buildService(ConversationDictationForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Intent listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        assertTrue(listening.getParcelableExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, ParcelFileDescriptor.class) != null);
        assertEquals(16000, listening.getIntExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 0));

        // The next dictation through it starts without a probe.
        speech.cancel();
        SpeechRecognizer last = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(speech.currentState() instanceof StartingState);
        assertSame(last, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void theReadAloudPausesWhileTheUserDictatesAndGoesOnAfter() throws InterruptedException {
        // Job: the app reads a text aloud; a dictation pauses it for the microphone and it goes on once the text is in.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TtsController readAloud = appState.cryptoProvider;
        // (The reading starts as the service comes up: the platform engine's stand-in ends each utterance at once once
        // the main looper runs.)
        dictate("hello world", () -> assertTrue(readAloud.applyVoiceSelection(List.of("One here. Two here."), Locale.US, 0, null)));
        assertTrue(String.valueOf(readAloud.currentUiState()), readAloud.currentUiState() instanceof PausedSessionState);
        speech.stop(DeliveryMode.PasteIntoDraft);
        awaitState(IdleDictation.class);
        assertTrue(String.valueOf(readAloud.currentUiState()), readAloud.currentUiState() instanceof UiStateLoaded);
        assertEquals("Two here.", shadowOf(readAloud.getVoiceEngine().textToSpeech).getLastSpokenText());
    }

    @Test
    public void aRecognizerThatHearsNothingListensAgainUntilTheThirdQuickTime() {
        // The recognizer's "no match" within two seconds of listening: it listens again 250 ms later, and the third
        // such answer in a row ends the session (SessionFailed, NoSpeech).
        dictate(null);
        for (int round = 1; round <= 3; round++) {
            SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (round < 3) {
                assertTrue(String.valueOf(speech.currentState()), speech.currentState() instanceof StartingState);
                assertTrue(ShadowSpeechRecognizer.getLatestSpeechRecognizer() != recognizer);
            }
        }
        assertEquals(ErrorCode.NoSpeech, ((SessionFailed) speech.currentState()).failure);
    }
}
