package unnamed;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowMediaRecorder;

/** The open chat's composer (ConversationComposer: ChatMessageComposables.ChatMessageItem) and its controls, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ComposerControlsTest {
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /** The app started with an account and its group "Weekend trip", the chat opened from the list. */
    private StartedApp openChat() throws InterruptedException {
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet));
        return app;
    }

    @Test
    public void aTypedTextIsSentFromTheComposer() throws InterruptedException {
        // Job: write a message and send it.
        StartedApp app = openChat();
        app.type(app.activity.getString(R.string.message), "hello there");
        app.click(app.activity.getString(R.string.send));
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nhello there")));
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
        StartedApp app = openChat();
        String record = app.activity.getString(R.string.voice_message_record);
        app.click(app.activity.getString(R.string.attach_options));
        app.click(record);
        File[] recording = new File(app.activity.getCacheDir(), "voice_attachments").listFiles();
        assertEquals(1, recording.length);
        app.click(app.activity.getString(R.string.attach_options));
        app.click(record);
        app.until(texts -> texts.stream().anyMatch(text -> text.endsWith(recording[0].getName())));
    }
}
