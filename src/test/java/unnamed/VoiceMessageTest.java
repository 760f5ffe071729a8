package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.time.Duration;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A voice message sent through the core and played from its bubble: the play tap downloads it into the voice cache
 * (fetchVoiceFile) and plays it on the app's voice player (preparePlayback, ProgressCallback).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageTest {
    private static final byte[] AUDIO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final Context context = RuntimeEnvironment.getApplication();
    private ChatController chat;

    @After
    public void stopPlayer() {
        VoicePlaybackController.stopPlayback();
        AudioPlayback.currentSpeed = AudioPlayback.speeds[0];
    }

    /** A group's voice message, sent through the core; its message id and attachment. */
    private Object[] sendVoice() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("voice.m4a", "audio/mp4", AUDIO, null, null)), "", true, null);
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        chat = new ChatController(appState, AccountManagerTest.groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        return new Object[] {upload.getSent().getMessageIds().get(0), upload.getAttachments().get(0).getReference()};
    }

    private File fetch(String message, MediaAttachmentReferenceFfi voice) throws InterruptedException {
        return (File) FolderSectionTest.<Object>await((scope, c) -> VoiceBubbleKt.fetchVoiceFileInteractive(context, chat, message, 0, voice, true, c));
    }

    // Job: the play tap on a received voice message gets its audio file (downloaded once, then kept).
    @Test
    public void aVoiceMessagesPlayTapDownloadsItsFileOnceAndAMissingOneIsMarked() throws Exception {
        Object[] sent = sendVoice();
        String message = (String) sent[0];
        MediaAttachmentReferenceFfi voice = (MediaAttachmentReferenceFfi) sent[1];

        File file = fetch(message, voice);
        assertEquals(new File(context.getCacheDir(), "voice_attachments"), file.getParentFile());
        assertTrue(file.getName().endsWith(".m4a"));
        assertArrayEquals(AUDIO, Files.readAllBytes(file.toPath()));
        // a second tap plays the kept file: the core is not asked again
        Files.write(file.toPath(), new byte[] {7});
        assertEquals(file, fetch(message, voice));
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(file.toPath()));

        // An attachment the core does not hold: no file, and the bubble shows it unavailable.
        MediaAttachmentReferenceFfi unknown = new MediaAttachmentReferenceFfi(List.of(), "0", "0", "", "x.m4a", "audio/mp4", voice.getVersion(), 0L, null, null, null);
        assertNull(FolderSectionTest.<Object>await((scope, c) -> VoiceBubbleKt.fetchVoiceFileInteractive(context, chat, "m2", 0, unknown, true, c)));
        assertTrue(chat.isAttachmentUnavailable(0, "m2"));
        assertFalse(VoiceBubbleKt.cacheFileFor(context, "m2", 0, unknown).exists());

        // A cache that cannot take the downloaded file: no file, and the bubble shows it unavailable.
        assertTrue(file.delete() && new File(file.getPath() + ".part").mkdir());
        assertNull(fetch(message, voice));
        assertTrue(chat.isAttachmentUnavailable(0, message));
    }

    // Job: the downloaded voice message plays, pauses and plays on; a file the player cannot open is dropped.
    @Test
    public void theDownloadedVoiceMessagePlaysPausesAndResumesAndAnUnplayableFileIsDropped() throws Exception {
        Object[] sent = sendVoice();
        String message = (String) sent[0];
        MediaAttachmentReferenceFfi voice = (MediaAttachmentReferenceFfi) sent[1];
        File file = fetch(message, voice);
        // the device's decoder knows the file: 3 s of audio
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ProgressCallback player = new ProgressCallback();
        MutableState<File> voiceFile = ConversationAttachmentsTest.state(null);
        MutableState<Boolean> failed = ConversationAttachmentsTest.state(false);
        MutableIntState duration = SnapshotIntStateKt.mutableIntStateOf(0);

        play(player, "key", message, voice, voiceFile, failed, duration, file);
        VoicePlaybackState state = VoicePlaybackController.state.getValue();
        assertEquals(List.of("key", true, 3000), List.of(state.messageId, state.isPlaying, state.durationMs));
        assertEquals(file, voiceFile.getValue());
        // the bubble's progress follows the player, and a drag on its waveform seeks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1000, VoicePlaybackController.state.getValue().positionMs);
        player.seekTo("key", 2500);
        assertEquals(2500, VoicePlaybackController.state.getValue().positionMs);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2500, VoicePlaybackController.player.getCurrentPosition());
        player.pause("key");
        assertFalse(VoicePlaybackController.state.getValue().isPlaying);
        assertEquals(PlayResult.Resumed, FolderSectionTest.<Object>await((scope, c) -> player.play("key", file, chat.groupIdHex, c)));
        assertTrue(VoicePlaybackController.state.getValue().isPlaying);
        // the speed button steps 1x, 1.5x, 2x and back to 1x
        player.cycleSpeed();
        assertEquals(1.5f, VoicePlaybackController.state.getValue().speed, 0f);
        player.cycleSpeed();
        player.cycleSpeed();
        assertEquals(1f, VoicePlaybackController.state.getValue().speed, 0f);
        // the message played to its end: the player is let go and the bubbles show nothing playing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(VoicePlaybackController.player);
        assertNull(VoicePlaybackController.state.getValue().messageId);

        // A file the player cannot prepare: deleted from the voice cache, the bubble shows the failure.
        File broken = VoiceBubbleKt.cacheFileFor(context, "m3", 0, voice);
        Files.write(broken.toPath(), new byte[] {1});
        play(player, "other", "m3", voice, voiceFile, failed, duration, broken);
        assertFalse(broken.exists());
        assertNull(voiceFile.getValue());
        assertTrue(failed.getValue());
    }

    private void play(ProgressCallback player, String key, String message, MediaAttachmentReferenceFfi voice, MutableState<File> voiceFile,
            MutableState<Boolean> failed, MutableIntState duration, File file) throws InterruptedException {
        await((scope, c) -> VoiceBubbleKt.preparePlayback(chat, message, 0, player, key, voiceFile, ConversationAttachmentsTest.state(null),
                duration, context, voice, true, appState, true, true, failed, ConversationAttachmentsTest.state(PlaybackPhase.Idle), file, c));
    }
}
