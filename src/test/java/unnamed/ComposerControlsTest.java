package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The open chat's composer (ConversationComposer: ChatMessageComposables.ChatMessageItem) and its controls, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ComposerControlsTest {
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    private String me, group;

    /** The app started with an account and its group "Weekend trip", the chat opened from the list. */
    private StartedApp openChat() throws InterruptedException {
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = (String) FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet));
        return app;
    }

    /** How many messages the group holds in the core, as the account reads them. */
    private int sentCount() {
        return ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState().getMarmot().timelineMessages(me,
                new dev.ipf.marmotkit.TimelineMessageQueryFfi(group, null, null, null, null, null, UnsignedBoxes.uint(50), null)).getMessages().size();
    }

    /** The text in the composer's message field. */
    private static String field(StartedApp app) {
        for (androidx.compose.ui.semantics.SemanticsNode node : app.nodes()) {
            androidx.compose.ui.text.AnnotatedString text = node.getConfig().getOrElseNullable(
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (text != null) return text.getText();
        }
        return null;
    }

    @Test
    public void aTypedTextIsSentFromTheComposer() throws InterruptedException {
        // Job: write a message and send it.
        StartedApp app = openChat();
        app.type(app.activity.getString(R.string.message), "hello there");
        app.click(app.activity.getString(R.string.send));
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nhello there")));
    }

    /** The account's draft of the group as the core keeps it. */
    private dev.ipf.marmotkit.MessageDraftFfi savedDraft() {
        return ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState().getMarmot().messageDraft(me, group);
    }

    @Test
    public void aTextAndAReplyBeingWrittenStayTheChatsDraftUntilSent() throws InterruptedException {
        // Job: what is being written in a chat, its text and the message it answers, is its draft, kept by the core: the
        // chat left (Back), its row marks it; opened again, the composer holds it; once sent, it is gone (the chat opened
        // again: an empty composer).
        StartedApp app = openChat();
        String message = app.activity.getString(R.string.message), draft = app.activity.getString(R.string.chat_row_draft_prefix);
        app.type(message, "the plan");
        app.click(app.activity.getString(R.string.send));
        String row = app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nthe plan")))
                .stream().filter(text -> text.endsWith("\nthe plan")).findFirst().get();
        app.longClick(row);
        app.click("Reply");
        app.type(message, "see you at noon");
        app.back();
        app.until(texts -> texts.stream().anyMatch(text -> text.contains(draft + "see you at noon")));
        app.framesUntil(() -> "see you at noon".equals(savedDraft().getContent()) && savedDraft().getReplyToMessageIdHex() != null);
        assertEquals("see you at noon", savedDraft().getContent());
        app.click("Weekend trip");
        app.framesUntil(() -> "see you at noon".equals(field(app)));
        assertEquals("see you at noon", field(app));
        // the composer quotes the message it answers: its author and its text
        app.untilShown(row, "You", "the plan");
        app.click(app.activity.getString(R.string.send));
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nsee you at noon")));
        app.back();
        assertFalse(app.untilShown("Weekend trip", "see you at noon").toString().contains(draft));
        app.framesUntil(() -> savedDraft().getContent().isEmpty() && savedDraft().getReplyToMessageIdHex() == null);
        assertEquals(null, savedDraft().getReplyToMessageIdHex());
        app.click("Weekend trip");
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nsee you at noon")));
        app.frames(30);
        assertEquals("", field(app));
        assertFalse(app.texts().contains("You"));
    }

    @Test
    public void aChatsSavedDraftComesBackWhenItIsOpened() throws InterruptedException {
        // Job: a chat's draft that the core keeps (as a former run of the app saved it: a text answering a message) comes
        // back when the chat is opened: the composer holds the text and quotes the message.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = (String) FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        String answered = ((dev.ipf.marmotkit.SendSummaryFfi) FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(me, group, "the plan", c)))
                .getMessageIds().get(0);
        appState.getMarmot().saveMessageDraft(me, group, "count me in", answered, null);
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(appState.displayName(me) + "\nthe plan", "You", "the plan");
        assertEquals("count me in", field(app));
    }

    @Test
    public void aPhotoPickedFromTheGallerySendsItsCard() throws Exception {
        // Job: attach a photo through the picker's result; it is uploaded and sent, and its card shows.
        StartedApp app = openChat();
        File photo = new File(app.activity.getCacheDir(), "beach.png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        app.click(app.activity.getString(R.string.attach_options));
        app.click(app.activity.getString(R.string.attach_gallery));
        ShadowActivity.IntentForResult picker = shadowOf(app.activity).getNextStartedActivityForResult();
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("beach.png")));
    }

    @Test
    public void theLocationPickerMovesToTheDevicesPositionAndSendsIt() throws InterruptedException {
        // Job: attach a location: the picker moves to where the device is (Robolectric's location manager, the location
        // allowed), and Send this location sends that position in the chat.
        android.app.Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        here.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        StartedApp app = openChat();
        app.click(app.activity.getString(R.string.attach_options));
        app.click("Attach");
        app.frames(30); // the attach sheet slides in
        app.click(app.activity.getString(R.string.attach_location));
        app.click(app.activity.getString(R.string.location_send_this));
        String sent = app.until(texts -> texts.stream().anyMatch(text -> text.contains("maps?q=")))
                .stream().filter(text -> text.contains("maps?q=")).findFirst().get();
        String[] at = sent.substring(sent.indexOf("maps?q=") + 7).split("[,\\s]");
        assertEquals(52.52, Double.parseDouble(at[0]), 0.001);
        assertEquals(13.405, Double.parseDouble(at[1]), 0.001);

        // The picker opened again once that fix is older than the picker takes (10 s): it asks for a new one, and Send
        // waits for it (the map's centre stays 0,0 until then); the device has moved, and the new place is sent.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(11));
        app.click(app.activity.getString(R.string.attach_options));
        app.click("Attach");
        app.frames(30);
        app.click(app.activity.getString(R.string.attach_location));
        here.setLatitude(48.137);
        here.setLongitude(11.575);
        here.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        String send = app.activity.getString(R.string.location_send_this);
        app.framesUntil(() -> app.nodes().stream().anyMatch(node -> send.equals(FolderSectionTest.text(node)) && node.getParent() != null
                && !node.getParent().getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled())));
        app.click(send);
        String moved = app.until(texts -> texts.stream().filter(text -> text.contains("maps?q=")).count() == 2)
                .stream().filter(text -> text.contains("maps?q=") && !text.equals(sent)).findFirst().get();
        at = moved.substring(moved.indexOf("maps?q=") + 7).split("[,\\s]");
        assertEquals(48.137, Double.parseDouble(at[0]), 0.001);
        assertEquals(11.575, Double.parseDouble(at[1]), 0.001);
    }

    /** Where the node showing `label` lies in its window; null when none does, or it lies outside (where no finger reaches it). */
    private static androidx.compose.ui.geometry.Rect onScreen(StartedApp app, String label) {
        for (androidx.compose.ui.semantics.SemanticsNode node : app.nodes()) {
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
            android.view.View window = (android.view.View) node.getRoot();
            if (label.equals(FolderSectionTest.text(node)) && !at.isEmpty() && at.getLeft() >= 0 && at.getTop() >= 0
                    && at.getRight() <= window.getWidth() && at.getBottom() <= window.getHeight()) return at;
        }
        return null;
    }

    @Test
    public void theAttachPaneShowsEachEntryAndTheMessagesStayAboveTheComposer() throws InterruptedException {
        // Job: open the composer's attach pane: each of its entries lies in the window, the chat's messages above the composer.
        StartedApp app = openChat();
        app.type(app.activity.getString(R.string.message), "hello there");
        app.click(app.activity.getString(R.string.send));
        String row = app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nhello there")))
                .stream().filter(text -> text.endsWith("\nhello there")).findFirst().get();
        app.click(app.activity.getString(R.string.attach_options));
        for (String entry : List.of(app.activity.getString(R.string.voice_message_record), "Attach", app.activity.getString(R.string.attach_gallery),
                "Emoji", app.activity.getString(R.string.attach_document), "Submit", "Profile")) {
            assertTrue(entry + " lies outside the window", onScreen(app, entry) != null);
        }
        assertTrue(onScreen(app, row).getBottom() <= onScreen(app, app.activity.getString(R.string.message)).getTop());
    }

    /** Robolectric's MediaRecorder, with the microphone's sound written to its file as it starts (the stand-in writes none). */
    @Implements(MediaRecorder.class)
    public static class SoundingMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            super.start();
            try {
                Files.write(new File(getOutputPath()).toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    @Config(shadows = SoundingMediaRecorder.class)
    public void aVoiceMessageIsRecordedAndSent() throws Exception {
        // Job: record a voice message from the composer's pane (a tap starts the recorder, the next stops it); it is sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        StartedApp app = openChat();
        String record = app.activity.getString(R.string.voice_message_record);
        app.click(app.activity.getString(R.string.attach_options));
        app.click(record);
        File[] recording = new File(app.activity.getCacheDir(), "voice_attachments").listFiles();
        assertEquals(1, recording.length);
        app.click(app.activity.getString(R.string.attach_options));
        app.click(record);
        // AudioUploadCoroutine sends the clip under its length's name and removes the recording
        app.until(texts -> texts.stream().anyMatch(text -> text.matches("(?s).*voice-\\d+ms\\.m4a")));
        assertFalse(recording[0].exists());
    }

    @Test
    @Config(shadows = SoundingMediaRecorder.class)
    public void aSentVoiceMessagePlaysFromItsBubble() throws Exception {
        // Job: play a voice message: its bubble's button fetches the recording through the core and the app's voice player plays it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        StartedApp app = openChat();
        String record = app.activity.getString(R.string.voice_message_record);
        app.click(app.activity.getString(R.string.attach_options));
        app.click(record);
        app.click(app.activity.getString(R.string.attach_options));
        app.click(record);
        String play = app.activity.getString(R.string.tts_bar_play);
        String download = app.activity.getString(R.string.media_tap_to_download);
        app.until(texts -> texts.contains(play) || texts.contains(download));
        app.click(app.texts().contains(play) ? play : download);
        app.untilShown(app.activity.getString(R.string.tts_bar_pause));
        assertTrue(VoicePlaybackController.player.isPlaying());
        VoicePlaybackController.stopPlayback();
    }

    @Test
    public void aDictatedTextGoesIntoTheComposer() throws Exception {
        // Job: dictate into the composer (the device's speech recognizer, Robolectric's, answers the words heard).
        android.app.Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        installRecognizer();
        StartedApp app = openChat();
        dictate(app, "see you at noon");
        // what was heard goes into the message field
        app.until(texts -> "see you at noon".equals(field(app)));
    }

    /**
     * The composer's dictation button tapped, the dictation's foreground service started by the system as the app asked,
     * the recognizer hearing [words], then the same button tapped again, which finishes the dictation.
     */
    private static void dictate(StartedApp app, String words) {
        listen(app, words);
        app.click(app.activity.getString(R.string.dictation_settings_title));
    }

    /** The composer's dictation button tapped, its foreground service started, the recognizer hearing [words]. */
    private static void listen(StartedApp app, String words) {
        app.click(app.activity.getString(R.string.dictation_settings_title));
        org.robolectric.Robolectric.buildService(dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService.class, dictationService(app)).create().startCommand(0, 1);
        app.framesUntil(() -> org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        org.robolectric.shadows.ShadowSpeechRecognizer listening = shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        listening.triggerOnReadyForSpeech(new android.os.Bundle());
        android.os.Bundle heard = new android.os.Bundle();
        heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(List.of(words)));
        listening.triggerOnResults(heard);
        app.frames(5);
    }

    @Test
    public void aDictatedTextJoinsTheTextTyped() throws Exception {
        // Job: type, then dictate: the words heard join the typed text (the chat's draft, where the dictation merges them).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        installRecognizer();
        StartedApp app = openChat();
        app.type(app.activity.getString(R.string.message), "Note: ");
        dictate(app, "meet at the station at nine");
        app.framesUntil(() -> "Note: meet at the station at nine".equals(field(app)));
        assertEquals("Note: meet at the station at nine", field(app));
        // and it is what Send sends
        app.click(app.activity.getString(R.string.send));
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nNote: meet at the station at nine")));
        // the sent text left the chat's draft: the chat opened again shows an empty field
        app.back();
        app.click("Weekend trip");
        app.untilShown("Weekend trip");
        app.frames(5);
        assertEquals("", field(app));
    }

    @Test
    public void wordsHeardBeforeTheRecognizerFailsShowForReviewAndCopyPutsThemOnTheClipboard() throws Exception {
        // Job: the recognizer fails after it heard words; they are kept and shown in the review dialog (FinishWithText),
        // whose Copy puts them on the clipboard and closes it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        installRecognizer();
        StartedApp app = openChat();
        listen(app, "meet at the station at nine");
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(android.speech.SpeechRecognizer.ERROR_NETWORK);
        app.untilShown(app.activity.getString(R.string.dictation_review_title), "meet at the station at nine");
        assertEquals("", field(app));
        app.click(app.activity.getString(R.string.copy));
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        assertEquals("meet at the station at nine", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.until(texts -> !texts.contains(app.activity.getString(R.string.dictation_review_title)));
    }

    /** The device's own speech recognizer (a system app, which records the microphone itself). */
    private static void installRecognizer() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        android.content.pm.ServiceInfo recognizer = new android.content.pm.ServiceInfo();
        recognizer.packageName = "com.example.speech";
        recognizer.name = "com.example.speech.Recognizer";
        recognizer.exported = true;
        recognizer.applicationInfo = new android.content.pm.ApplicationInfo();
        recognizer.applicationInfo.packageName = recognizer.packageName;
        recognizer.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        shadowOf(context.getPackageManager()).addOrUpdateService(recognizer);
        android.content.ComponentName service = new android.content.ComponentName(recognizer.packageName, recognizer.name);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
    }

    /** The dictation's foreground service as the app asks the system to start it (null if it asks for none within 300 frames). */
    private static Intent dictationService(StartedApp app) {
        android.app.Application context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 300; i++) {
            app.frames(1);
            for (Intent intent = shadowOf(context).getNextStartedService(); intent != null; intent = shadowOf(context).getNextStartedService()) {
                if (intent.getComponent().getClassName().endsWith("ConversationDictationForegroundService")) return intent;
            }
        }
        return null;
    }

    /** The microphone permission that the app asks the system's dialog for, answered there: granted or denied. */
    private static void answer(StartedApp app, boolean grant) {
        ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(List.of(android.Manifest.permission.RECORD_AUDIO), List.of(names));
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grant ? 0 : -1}));
        app.frames(5);
    }

    /** The composer's mic button (ChatComposeUi.MicButton, its icon described as Record voice message) in its window. */
    private static androidx.compose.ui.semantics.SemanticsNode micButton(StartedApp app) {
        String label = app.activity.getString(R.string.voice_message_record);
        for (androidx.compose.ui.semantics.SemanticsNode node : app.nodes()) {
            if (node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()).contains(label)) return node;
        }
        throw new AssertionError("no mic button in " + app.texts());
    }

    /** A finger on the mic button: a MotionEvent at its middle moved by (dx, dy) dp, through its window's Compose root. */
    private static void finger(StartedApp app, int action, float dx, float dy) {
        androidx.compose.ui.semantics.SemanticsNode mic = micButton(app);
        androidx.compose.ui.geometry.Rect at = mic.getBoundsInRoot();
        float density = app.activity.getResources().getDisplayMetrics().density;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action,
                (at.getLeft() + at.getRight()) / 2 + dx * density, (at.getTop() + at.getBottom()) / 2 + dy * density, 0);
        ((android.view.View) mic.getRoot()).dispatchTouchEvent(event);
        app.frames(5);
    }

    @Test
    @Config(shadows = SoundingMediaRecorder.class)
    public void theMicButtonRecordsWhileHeldSendsOnReleaseCancelsSlidLeftAndLocksSlidUp() throws Exception {
        // Job: hold the composer's mic button to record a voice message: released, it is sent; slid left first, it is
        // dropped; slid up, the recording locks and goes on hands-free until the button's tap sends it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        StartedApp app = openChat();
        File voice = new File(app.activity.getCacheDir(), "voice_attachments");
        String release = app.activity.getString(R.string.voice_message_release_to_send);
        finger(app, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        app.untilShown("0:00", release);
        finger(app, android.view.MotionEvent.ACTION_UP, 0, 0);
        app.until(texts -> texts.stream().filter(text -> text.matches("(?s).*voice-\\d+ms\\.m4a")).count() == 1);

        List<File> sent = List.of(voice.listFiles());
        finger(app, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        app.untilShown(release);
        finger(app, android.view.MotionEvent.ACTION_MOVE, -130, 0);
        finger(app, android.view.MotionEvent.ACTION_UP, -130, 0);
        app.until(texts -> !texts.contains(release));
        // the slid recording's file is gone, nothing sent
        assertTrue(sent.containsAll(List.of(voice.listFiles())));

        finger(app, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        finger(app, android.view.MotionEvent.ACTION_MOVE, 0, -90);
        finger(app, android.view.MotionEvent.ACTION_UP, 0, -90);
        app.untilShown(app.activity.getString(R.string.voice_message_locked));
        app.click(app.activity.getString(R.string.voice_message_record));
        app.framesUntil(() -> sentCount() == 2);
        assertEquals(2, sentCount());
    }

    @Test
    @Config(shadows = SoundingMediaRecorder.class)
    public void theMicButtonAsksForTheMicrophoneAgainAfterADenial() throws Exception {
        // Job: hold the mic button without the microphone allowed yet: the press asks for it; after a denial the next
        // press asks again, and once granted a press records.
        StartedApp app = openChat();
        finger(app, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        finger(app, android.view.MotionEvent.ACTION_UP, 0, 0);
        answer(app, false);
        finger(app, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        finger(app, android.view.MotionEvent.ACTION_UP, 0, 0);
        answer(app, true);
        assertEquals(null, new File(app.activity.getCacheDir(), "voice_attachments").listFiles());
        finger(app, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        app.untilShown("0:00", app.activity.getString(R.string.voice_message_release_to_send));
    }

    @Test
    public void theAttachPanesEmojiOpensThePickerWhosePicksGoIntoTheText() throws Exception {
        // Job: the attach pane's Emoji opens the composer's emoji picker; a picked emoji goes in at the cursor.
        StartedApp app = openChat();
        app.type(app.activity.getString(R.string.message), "Hi ");
        app.click(app.activity.getString(R.string.attach_options));
        app.click("Emoji");
        app.untilShown("\uD83D\uDE00");
        app.click("\uD83D\uDE00");
        assertEquals("Hi \uD83D\uDE00", field(app));
        // Back closes the picker, not the chat
        app.back();
        assertFalse(app.texts().contains("\uD83D\uDE00"));
        assertEquals("Hi \uD83D\uDE00", field(app));
    }

    @Test
    public void aMemberPickedFromTheMentionPopupShowsByNameInTheFieldAndInTheSentRow() throws Exception {
        // Job: mention a member: '@' opens the popup of the group's members; the picked one is written as its npub, which
        // the field shows as '@' and the member's name, and the sent message's row by the name.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String member = "ab".repeat(32);
        FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(member), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.type(app.activity.getString(R.string.message), "Hi @");
        String name = appState.displayName(member);
        app.untilShown(name);
        app.click(name);
        assertEquals("Hi @" + name + " ", field(app));
        // sent, the core gets the npub; the row shows the member's name where the message's body resolves its mention
        app.click(app.activity.getString(R.string.send));
        app.until(texts -> texts.stream().anyMatch(text -> text.startsWith(appState.displayName(me) + "\nHi " + name)));
    }

    @Test
    public void withNoRecognitionServiceDictationEndsWithItsMessage() throws Exception {
        // The device has no speech recognition service: the tap ends the dictation as unavailable (its log), no crash.
        StartedApp app = openChat();
        app.click(app.activity.getString(R.string.dictation_settings_title));
        assertTrue(ShadowLog.getLogsForTag("WNDictation").stream().anyMatch(log -> log.msg.equals("event=session_failed failure=ProviderUnavailable")));
    }

    @Test
    public void withoutTheMicrophoneDictationAsksAndStartsOnceGranted() throws Exception {
        // Job: dictate without the microphone allowed yet: each tap asks for it; a denial ends the dictation with its
        // reason, a grant starts it.
        installRecognizer();
        StartedApp app = openChat();
        String dictation = app.activity.getString(R.string.dictation_settings_title);
        app.click(dictation);
        answer(app, false);
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        ProviderState refused = ((SpeechController) appState.settings().dictationSession(new ThunkAction(appState, (byte) 5))).currentState();
        assertTrue(String.valueOf(refused), refused instanceof PermissionEvent);
        assertEquals(null, dictationService(app));
        app.click(dictation);
        answer(app, true);
        assertTrue(dictationService(app) != null);
    }
}
