/*
 * Exercises the media viewer's share. It uploads a photo and a video into a fresh group, then
 * starts SendClosure's share for each. The first share finds no app that accepts the photo and
 * expects a toast. Later shares register a matching activity with the shadow package manager and
 * read the chooser intent the share starts. Each file handed out is checked under the cache
 * directory's shared_media folder, byte for byte. Every share runs on the default dispatcher, so
 * the results are polled with short sleeps.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The media viewer's share (SendClosure over SuspendTask6 7): a received photo (its bytes) or video (its downloaded file),
 * downloaded through the core, offered to another app.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerShareTest {
    /**
     * Robolectric application used for the package manager, the started activities and the cache
     * directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(app);

    // Job: the user shares a received photo from the viewer; the chooser offers its bytes to the other apps.
    @Test
    public void theViewersShareOffersThePhotoToAnotherAppOrSaysThereIsNone() throws Exception {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'};
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", photo, null, null),
                        new MediaUploadAttachmentRequestFfi("clip.mp4", "video/mp4", video, null, null)), "", true, null);
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        String message = upload.getSent().getMessageIds().get(0);
        MediaAttachmentReferenceFfi attachment = upload.getAttachments().get(0).getReference();
        MediaAttachmentReferenceFfi clip = upload.getAttachments().get(1).getReference();
        ChatController chat = new ChatController(appState, AccountManagerTest.groupRecord(group, me), null, null, false, null, null, new ChatCallback());

        // No other app takes a photo: the viewer says so.
        share(chat, message, 0, attachment);
        // Nothing in this test shows a toast before this share, so any non-null latest toast is
        // its outcome. The poll waits about five seconds at most.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no activity resolving ACTION_SEND for image/png, the share reports that no target
        // was picked.
        assertEquals("No chat or app picked to share to", ShadowToast.getTextOfLatestToast());

        // A gallery app on the device: the chooser offers it the photo's bytes.
        ResolveInfo gallery = new ResolveInfo();
        // A resolve entry for ACTION_SEND with type image/png makes the next share find a target
        // and start the chooser.
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), gallery);
        share(chat, message, 0, attachment);
        Intent send = offered();
        assertEquals(List.of(Intent.ACTION_SEND, "image/png"), List.of(send.getAction(), send.getType()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertNotNull(stream);
        // the app's file provider hands out the copy written into the shared media folder
        File shared = new File(new File(app.getCacheDir(), "shared_media"), stream.getLastPathSegment());
        // The shared copy's name ends with an underscore and the attachment's file name, after
        // some prefix.
        assertTrue(shared.getName().endsWith("_dot.png"));
        assertArrayEquals(photo, Files.readAllBytes(shared.toPath()));

        // A video is shared from its downloaded file, kept in the same folder.
        ResolveInfo player = new ResolveInfo();
        // Reuses the gallery's activity, so one component answers both MIME types.
        player.activityInfo = gallery.activityInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/mp4"), player);
        // The video is shared from its downloaded file, which must also sit in shared_media.
        share(chat, message, 1, clip);
        Intent sendVideo = offered();
        assertEquals("video/mp4", sendVideo.getType());
        File file = new File(new File(app.getCacheDir(), "shared_media"), sendVideo.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getLastPathSegment());
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
    }

    /** The send intent of the chooser the share started. */
    private Intent offered() throws InterruptedException {
        // Polls the shadow application's started activities for up to about five seconds, since
        // the share runs off the test thread.
        Intent chooser = null;
        for (int i = 0; i < 500 && chooser == null; i++) {
            Thread.sleep(10);
            chooser = shadowOf(app).getNextStartedActivity();
        }
        // The share wraps its send intent in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    private void share(ChatController chat, String message, int index, MediaAttachmentReferenceFfi attachment) {
        // This SendClosure constructor takes the message first and the repository last. That order
        // is what distinguishes it from the save variant's constructor.
        new SendClosure(message, index, attachment, false, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), app, chat, appState).invoke();
    }
}
