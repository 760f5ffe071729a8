package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice message sent through the core and played from its bubble: the play tap downloads it into the voice cache. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    // Job: the play tap on a received voice message gets its audio file (downloaded once, then kept).
    @Test
    public void aVoiceMessagesPlayTapDownloadsItsFileOnceAndAMissingOneIsMarked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        byte[] audio = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("voice.m4a", "audio/mp4", audio, null, null)), "", true, null);
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        String message = upload.getSent().getMessageIds().get(0);
        MediaAttachmentReferenceFfi voice = upload.getAttachments().get(0).getReference();
        ChatController chat = new ChatController(appState, AccountManagerTest.groupRecord(group, me), null, null, false, null, null, new ChatCallback());

        File file = (File) FolderSectionTest.<Object>await((scope, c) -> VoiceBubbleKt.fetchVoiceFileInteractive(context, chat, message, 0, voice, true, c));
        assertEquals(new File(context.getCacheDir(), "voice_attachments"), file.getParentFile());
        assertTrue(file.getName().endsWith(".m4a"));
        assertArrayEquals(audio, Files.readAllBytes(file.toPath()));
        // a second tap plays the kept file: the core is not asked again
        Files.write(file.toPath(), new byte[] {7});
        assertEquals(file, FolderSectionTest.<Object>await((scope, c) -> VoiceBubbleKt.fetchVoiceFileInteractive(context, chat, message, 0, voice, true, c)));
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(file.toPath()));

        // An attachment the core does not hold: no file, and the bubble shows it unavailable.
        MediaAttachmentReferenceFfi unknown = new MediaAttachmentReferenceFfi(List.of(), "0", "0", "", "x.m4a", "audio/mp4", voice.getVersion(), 0L, null, null, null);
        assertNull(FolderSectionTest.<Object>await((scope, c) -> VoiceBubbleKt.fetchVoiceFileInteractive(context, chat, "m2", 0, unknown, true, c)));
        assertTrue(chat.isAttachmentUnavailable(0, "m2"));
        assertFalse(VoiceBubbleKt.cacheFileFor(context, "m2", 0, unknown).exists());
    }
}
