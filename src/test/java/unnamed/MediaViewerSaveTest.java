/*
 * Exercises the media viewer's save. It uploads a photo and a video through the core into a fresh
 * group, then saves each from the viewer through SendClosure. The shadow content resolver captures
 * the media store rows and the written bytes. A save reports its outcome only as a toast, so the
 * save helper polls Robolectric's toast count and idles the main looper until a new toast appears.
 * The steps must run in order, because the resolver's insert and update lists accumulate across
 * saves and the assertions index into them.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.compose.material3.SnackbarHostState;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import java.io.ByteArrayOutputStream;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/**
 * The media viewer's save (SendClosure over MediaSaveContinuation 1): a received photo, downloaded through the core, kept in
 * the device's Pictures; a video, downloaded to a file first, in Movies; each outcome told as a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerSaveTest {
    /**
     * Repository over the Robolectric application; it must be bootstrapped before identities or
     * groups can be created.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the viewer's save and gives the notice it shows (the app state's toast). */
    private String save(ChatController chat, String message, int index, MediaAttachmentReferenceFfi attachment) throws InterruptedException {
        // Records the toast count before the tap, so the loop below waits for the toast this save
        // shows and not an earlier one.
        int shown = ShadowToast.shownToastCount();
        // Runs the save on the default dispatcher, so the test thread must poll for its result
        // rather than await it.
        new SendClosure(attachment, index, message, false, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new SnackbarHostState(), context, chat).invoke();
        // Polls for up to about five seconds (500 × 10 ms). A save that never shows a toast falls
        // through, and the helper returns the previous toast's text.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(10);
            // Idles the main looper, because the toast is posted there and would otherwise never
            // be counted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    // Job: the user saves a received photo from the viewer; the device's gallery holds its bytes.
    @Test
    public void theViewersSaveKeepsTheReceivedPhotoInPicturesAndSaysSo() throws Exception {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        // Both payloads are short byte arrays. The test compares the bytes written, not the
        // decoded media.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'};
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", photo, null, null),
                        new MediaUploadAttachmentRequestFfi("clip.mp4", "video/mp4", video, null, null)), "", true, null);
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        String message = upload.getSent().getMessageIds().get(0);
        MediaAttachmentReferenceFfi attachment = upload.getAttachments().get(0).getReference();
        MediaAttachmentReferenceFfi clip = upload.getAttachments().get(1).getReference();
        ChatController chat = new ChatController(appState, AccountManagerTest.groupRecord(group, me), null, null, false, null, null, new ChatCallback());

        // Shadow resolver that records inserts and updates, and hands out registered streams for
        // URIs in place of real files.
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        Uri pictures = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // the first entry inserted into the media store
        resolver.registerOutputStream(Uri.withAppendedPath(pictures, "1"), written);

        assertEquals("Saved", save(chat, message, 0, attachment));
        // The first insert must target the images collection with the uploaded name, MIME type and
        // the Pictures relative path.
        ContentValues entry = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(pictures, resolver.getInsertStatements().get(0).getUri());
        assertEquals(List.of("dot.png", "image/png", Environment.DIRECTORY_PICTURES), List.of(entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME),
                entry.getAsString(MediaStore.MediaColumns.MIME_TYPE), entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)));
        assertArrayEquals(photo, written.toByteArray());
        // published once written: no longer pending
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));

        // A video is downloaded to a file first and kept in Movies.
        Uri movies = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        // The video is the second insert, so its row is expected at id 2 under the video
        // collection.
        resolver.registerOutputStream(Uri.withAppendedPath(movies, "2"), movie);
        assertEquals("Saved", save(chat, message, 1, clip));
        assertEquals(movies, resolver.getInsertStatements().get(1).getUri());
        assertEquals(Environment.DIRECTORY_MOVIES, resolver.getInsertStatements().get(1).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(video, movie.toByteArray());

        // An attachment the core does not hold: nothing saved, and the viewer says so.
        MediaAttachmentReferenceFfi unknown = new MediaAttachmentReferenceFfi(List.of(), "0", "0", "", "x.png", "image/png", attachment.getVersion(), 0L, null, null, null);
        // An attachment the core does not hold must fail the save with this message.
        assertEquals("Couldn't save the file.", save(chat, "m2", 0, unknown));
        // Insert count stays at 2: the failed save adds no media store row.
        assertEquals(2, resolver.getInsertStatements().size());
    }
}
