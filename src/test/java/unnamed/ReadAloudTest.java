package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.speech.tts.TextToSpeech;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The app state's read-aloud controller (AccountManager.cryptoProvider, createPipeline's TtsController) over the platform's
 * engine; and the read-aloud from MainActivity's start: new messages read as they come, the voices page, the read-aloud bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    /** StartedApp's paused frames outlive a test: the next test's start with them running. */
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    private final AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
    private String me;
    private String group;

    /** The app started with the account's group "Weekend trip", which holds `texts` sent by the account, that chat opened. */
    private StartedApp started(String... texts) throws InterruptedException {
        await((scope, c) -> appState.awaitSessionReady(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        for (String text : texts) await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        StartedApp app = new StartedApp(new android.content.Intent());
        app.controller.pause().stop().restart().start().resume(); // away and back: the shell shows once its session is read
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        return app;
    }

    /** The device's engine as DeviceSpeech speaks, the read-aloud's from now on. */
    private ConversationRowsFromStartTest.DeviceSpeech deviceSpeech() {
        ConversationRowsFromStartTest.DeviceSpeech engine = new ConversationRowsFromStartTest.DeviceSpeech();
        engine.setOnUtteranceProgressListener(appState.cryptoProvider.listener);
        appState.cryptoProvider.setVoiceEngine(new TtsEngineWrapper(engine, null, null));
        return engine;
    }

    @Test
    public void withAutoReadOnEachNewMessageIsReadInOrderOnADeviceWithNoScreenLock() throws InterruptedException {
        // Job: Read new messages aloud on (no screen lock on the device): another member's two texts, the second sent
        // while the first is read, are each read aloud, in order (groupSyncCoroutine, then ReadMarkerHandler's merge).
        StartedApp app = started("hello there");
        ConversationRowsFromStartTest.DeviceSpeech engine = deviceSpeech();
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.getMarmot().createIdentity(List.of(), List.of(), c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(me, group, List.of(peer), c));
        await((scope, c) -> appState.getMarmot().acceptGroupInvite(peer, group, c));
        app.back();
        app.clickAt(28, 44);
        app.click("Text to speech");
        app.click("Read new messages aloud");
        app.until(texts -> app.toggleState("Read new messages aloud") == androidx.compose.ui.state.ToggleableState.On);
        app.back();
        app.back();
        app.click("Weekend trip");
        app.framesUntil(() -> engine.speaking != null);
        engine.finish();
        app.frames(10);
        await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c));
        app.framesUntil(() -> engine.speaking != null && engine.speaking[1].equals("are you there?"));
        await((scope, c) -> appState.getMarmot().sendText(peer, group, "we are leaving.", c));
        app.frames(20);
        engine.finish();
        app.framesUntil(() -> engine.spoken.contains("we are leaving."));
        assertEquals(List.of("hello there", "are you there?", "we are leaving."), engine.spoken);
    }

    @Test
    public void theTextToSpeechPageListsTheEnginesTwoVoicesAndTheOneChosenReadsTheNextSpeakAloud() throws InterruptedException {
        // Job: Settings > Text to speech with an engine that offers two voices: the voice's choice lists both, and the
        // one picked and confirmed is kept for the engine and named on the Voice row at once; the next Speak aloud is
        // read by that engine (made with its package) set to that voice.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "tts_default_synth", "com.example.tts");
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        ShadowTextToSpeech.addVoice(new android.speech.tts.Voice("Anna", Locale.getDefault(), 400, 200, false, java.util.Set.of()));
        ShadowTextToSpeech.addVoice(new android.speech.tts.Voice("Bert", Locale.getDefault(), 400, 200, false, java.util.Set.of()));
        StartedApp app = started("hello there");
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        app.back();
        app.clickAt(28, 44);
        app.click("Text to speech");
        app.framesUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != before);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        app.untilShown("Voice");
        app.click("Voice");
        app.untilShown("Anna", "Bert");
        app.click("Bert");
        app.click("Continue");
        // the app's voice store keeps the voice chosen for the engine
        assertEquals("4:Bert" + Locale.getDefault().toLanguageTag(),
                RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise.tts_voice", 0).getString("voice.com.example.tts", null));
        app.untilShown("Voice", "Bert");
        app.back();
        app.back();
        app.click("Weekend trip");
        TextToSpeech page = ShadowTextToSpeech.getLastTextToSpeechInstance();
        app.longClick(appState.displayName(me) + "\nhello there");
        app.click("Speak aloud");
        app.framesUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != page);
        TextToSpeech reader = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(reader).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        app.framesUntil(() -> "hello there".equals(shadowOf(reader).getLastSpokenText()));
        assertEquals("hello there", shadowOf(reader).getLastSpokenText());
        assertEquals("com.example.tts", org.robolectric.util.ReflectionHelpers.getField(reader, "mRequestedEngine"));
        assertEquals("Bert", shadowOf(reader).getCurrentVoice().getName());
    }

    @Test
    public void theReadAloudBarShowsWhileAMessageIsReadItsProgressMovesAndItsStopStopsIt() throws InterruptedException {
        // Job: Speak aloud on a message of a chat scrolled up by hand: the read-aloud bar (SecuritySettingsLambda 17,
        // TtsBar.renderTtsControls) shows under the chat, which stays where it was when left and opened again; the bar's
        // progress moves on as the engine reads, its Pause and Play act on the reading and its Stop ends it and the bar.
        List<String> sent = new java.util.ArrayList<>(List.of("One here. Two here."));
        for (int i = 2; i <= 12; i++) sent.add("message " + i + " here.");
        StartedApp app = started(sent.toArray(new String[0]));
        ConversationRowsFromStartTest.DeviceSpeech engine = deviceSpeech();
        String name = appState.displayName(me), row = name + "\nOne here. Two here.";
        app.untilShown(name + "\nmessage 12 here.");
        androidx.compose.ui.semantics.SemanticsNode list = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : app.nodes()) if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())) list = node;
        ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) list.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, -5000f);
        app.frames(10);
        assertTrue(app.inView(row) && !app.texts().contains("Stop"));
        app.longClick(row);
        app.click("Speak aloud");
        app.untilShown("Stop", "Pause", "Part 1 of 2, message 1 of 12");
        app.back();
        app.click("Weekend trip");
        app.untilShown("Stop");
        app.frames(10);
        assertTrue(app.texts().toString(), app.inView(row) && !app.inView(name + "\nmessage 12 here."));
        engine.finish();
        app.untilShown("Part 2 of 2, message 1 of 12");
        // its Pause pauses the reading at its sentence, its Play goes on from there
        app.click("Pause");
        app.untilShown("Play");
        assertEquals(null, engine.speaking);
        app.click("Play");
        app.framesUntil(() -> engine.speaking != null);
        assertEquals("Two here.", engine.speaking[1]);
        app.click("Stop");
        app.until(texts -> !texts.contains("Stop"));
        assertFalse(appState.cryptoProvider.isSpeakingActive());
        assertEquals(null, engine.speaking);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapOnALaterSentenceOfTheMessageReadMovesTheReadingThere() throws InterruptedException {
        // Job: while a message is read aloud, a finger's tap on the words of its second sentence (MessageRecordHandler
        // over the row's text layout) makes the engine read that sentence next; a reading run to its end leaves the
        // read-aloud bar after its hold (TtsBar's CompletionEffect), and the bar's Stop clears it before then.
        StartedApp app = started("One here. Two here. Three here.");
        ConversationRowsFromStartTest.DeviceSpeech engine = deviceSpeech();
        String row = appState.displayName(me) + "\nOne here. Two here. Three here.";
        app.longClick(row);
        app.click("Speak aloud");
        app.framesUntil(() -> engine.speaking != null);
        assertEquals("One here.", engine.speaking[1]);
        for (androidx.compose.ui.semantics.SemanticsNode node : app.nodes()) {
            if (!row.equals(FolderSectionTest.text(node))) continue;
            List<androidx.compose.ui.text.TextLayoutResult> layout = new java.util.ArrayList<>();
            ((kotlin.jvm.functions.Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) node.getConfig()
                    .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layout);
            androidx.compose.ui.geometry.Rect word = layout.get(0).getBoundingBox(row.indexOf("Three")), at = node.getBoundsInRoot();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                long now = android.os.SystemClock.uptimeMillis();
                ((android.view.View) node.getRoot()).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                        at.getLeft() + (word.getLeft() + word.getRight()) / 2, at.getTop() + (word.getTop() + word.getBottom()) / 2, 0));
                app.frames(2);
            }
        }
        app.framesUntil(() -> engine.speaking != null && engine.speaking[1].equals("Three here."));
        assertEquals("Three here.", engine.speaking[1]);
        // read to its end, the bar holds its last part a moment, and its Stop then clears it at once
        engine.finish();
        app.until(texts -> texts.contains("Stop") && !texts.contains("Pause"));
        app.click("Stop");
        app.frames(2);
        assertFalse(app.texts().contains("Stop"));
        // read again to its end, the bar goes after its hold
        app.longClick(row);
        app.click("Speak aloud");
        app.framesUntil(() -> engine.speaking != null);
        engine.finish();
        engine.finish();
        engine.finish();
        app.until(texts -> texts.contains("Stop") && !texts.contains("Pause"));
        app.until(texts -> !texts.contains("Stop"));
    }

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

    @Test
    public void theWordsOfOneTokenFollowEachOtherOverItsWordTime() {
        // "either/or" is one token of two words with no pause before it: the second starts after the first
        List timings = WordTimingEstimator.estimateWordTimings("either/or", Locale.US, 1f, 50);
        WordTiming first = (WordTiming) timings.get(0);
        WordTiming second = (WordTiming) timings.get(1);
        assertEquals(7, second.start);
        assertTrue(first.startMs + " " + second.startMs, second.startMs > first.startMs);
    }
}
