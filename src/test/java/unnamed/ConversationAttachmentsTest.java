/*
 * Each test builds a group through conversationWithUpload, which uploads one PNG either as a sent
 * message or only as an attachment. The test then drives suspend functions of the controller and
 * the loaders through await and checks what they write into Compose MutableState holders. Together
 * the tests cover bitmap loading and the controller's bounded bitmap cache, grouping shared media
 * by month, saving attachment files, loading image bytes, resolving the viewer's file, keeping a
 * sent attachment's plaintext, and the upload task.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ImageBitmap;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A conversation's attachments read through the stand-in core: a message's image downloaded, decoded and kept
 * by the controller (LoadBitmapCoroutine), and an attachment's file saved in the app's cache (MediaAttachmentLoader).
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationAttachmentsTest {
    /**
     * Every test gets its own AccountRepository over the Robolectric application.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /**
     * Wraps a value in Compose snapshot state with structural equality, the kind of holder the
     * loaders write their results into.
     */
    static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Encodes a blank bitmap 2 wide and 3 tall; later asserts read these sizes back from decoded
     * images. PNG is lossless, so the quality value 100 does not change the bytes.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A conversation of a new group, read by its creator, with an upload of one image (sent as a message or not). */
    private Object[] conversationWithUpload(byte[] bytes, boolean send) throws InterruptedException {
        // Two identities are made, and the second one, account, creates the group with peer as a
        // member and is the reader. The returned array holds the controller at 0 and the upload
        // result at 1, so callers cast each slot.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(peer), null, c));
        // One attachment, dot.png as image/png, with the caption look. send decides whether a
        // message holding it is also posted.
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", bytes, null, null)), "look", send, null);
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(account, group, request, c));
        ChatController controller = new ChatController(appState, AccountManagerTest.groupRecord(group, account), null, null, false, null, null,
                new ChatCallback());
        return new Object[] {controller, upload};
    }

    @Test
    public void aMessagesImageIsDownloadedDecodedAndKeptOnce() throws Exception {
        Object[] made = conversationWithUpload(png(), true);
        ChatController controller = (ChatController) made[0];
        String message = ((MediaUploadResultFfi) made[1]).getSent().getMessageIds().get(0);
        // The message is brought into the controller's timeline before loadBitmap looks it up by
        // id.
        await((scope, c) -> controller.loadUntilMessageAvailable(message, 10, c));

        MutableState<Boolean> loaded = state(false);
        // loadBitmap sets loaded to true once attachment 0 of the message is decoded. The kept
        // bitmap has height 3, from png().
        await((scope, c) -> LoadBitmapCoroutineKt.loadBitmap(loaded, controller, message, 0, c));
        assertTrue(loaded.getValue());
        assertEquals(3, controller.cachedBitmap(0, message).getHeight());
        // The message holds no second attachment: not loaded, nothing kept.
        MutableState<Boolean> second = state(false);
        await((scope, c) -> LoadBitmapCoroutineKt.loadBitmap(second, controller, message, 1, c));
        assertFalse(second.getValue());
        assertNull(controller.cachedBitmap(1, message));

        // An image file already saved is decoded, shown and kept under its key.
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dot.png");
        Files.write(saved.toPath(), png());
        MutableState<ImageBitmap> image = state(null);
        // The decoded file fills the image state with width 2, and the controller keeps the same
        // bitmap under index 1 of this message.
        await((scope, c) -> LoadBitmapCoroutineKt.loadCachedBitmap(controller, message, 1, state(saved), image, c));
        assertEquals(2, image.getValue().getWidth());
        assertEquals(2, controller.cachedBitmap(1, message).getWidth());
        // What is kept is bounded: two bitmaps of 8 MB push the ones used least recently out.
        controller.putBitmap("large", 0, Bitmap.createBitmap(1024, 2048, Bitmap.Config.ARGB_8888));
        // Each 1024 by 2048 ARGB_8888 bitmap takes 1024 * 2048 * 4 = 8,388,608 bytes. After both
        // are added, index 0 of the message, used least recently, is no longer found.
        controller.putBitmap("large", 1, Bitmap.createBitmap(1024, 2048, Bitmap.Config.ARGB_8888));
        assertNull(controller.cachedBitmap(0, message));
    }

    /**
     * The conversation's shared media (TimelinePartitioner over the controller's messages) puts a message's image in
     * the month it was sent: the core's message times are Unix seconds.
     */
    @Test
    public void theSharedMediaPutsAMessagesImageInTheMonthItWasSent() throws Exception {
        Object[] made = conversationWithUpload(png(), true);
        ChatController controller = (ChatController) made[0];
        String message = ((MediaUploadResultFfi) made[1]).getSent().getMessageIds().get(0);
        await((scope, c) -> controller.loadUntilMessageAvailable(message, 10, c));
        List<MessageEntry> entries = new ArrayList<>();
        for (TimelineMessage item : controller.messages()) {
            // Each timeline message becomes a MessageEntry of its app record and its timeline
            // record, the list TimelinePartitioner takes.
            entries.add(new MessageEntry(item.appRecord, item.timelineRecord));
        }
        // invokeSuspend with Unit runs the partition directly on the test thread. The current time
        // is passed in Unix seconds, milliseconds divided by 1000, to match the message times.
        TimelineState media = (TimelineState) new TimelinePartitioner(entries, "", Set.of(), Set.of(), System.currentTimeMillis() / 1000, null)
                .invokeSuspend(Unit.INSTANCE);
        assertEquals(1, media.images.size());
        // The first image group is keyed by the current year and month in MediaContent.systemZone,
        // since the message was just sent.
        assertEquals(YearMonth.now(MediaContent.systemZone), ((Pair<?, ?>) media.imageGroups.get(0)).getFirst());
    }

    @Test
    public void anAttachmentsFileIsSavedOnceAndAFailedLoadClearsItOrKeepsIt() throws Exception {
        byte[] bytes = png();
        // With send false the upload yields an attachment reference but no message, so the loader
        // is given its own message id, m1.
        Object[] made = conversationWithUpload(bytes, false);
        ChatController controller = (ChatController) made[0];
        MediaAttachmentReferenceFfi attachment = ((MediaUploadResultFfi) made[1]).getAttachments().get(0).getReference();
        MutableState<File> file = state(null);
        // error and loading start true so that the asserts show the loader cleared both.
        MutableState<Boolean> error = state(true);
        MutableState<Boolean> loading = state(true);
        // fetchMediaAttachment returns a block that is then run with the await's scope and
        // continuation.
        await((scope, c) -> MediaAttachmentLoaderKt.fetchMediaAttachment(RuntimeEnvironment.getApplication(), controller, "m1", 0,
                attachment, true, file, error, loading).invoke(scope, c));
        // The saved file holds exactly the uploaded PNG's bytes.
        assertEquals(List.of(bytes.length, false, false), List.of(Files.readAllBytes(file.getValue().toPath()).length, error.getValue(),
                loading.getValue()));
        // Saved whole in a folder that the cache cleanup trims, no temporary file beside it.
        assertEquals(List.of(file.getValue()), List.of(file.getValue().getParentFile().listFiles()));
        assertNotNull(AttachmentCacheManager.sizeLimitFor(file.getValue().getParentFile()));

        // An attachment the core does not hold fails: the keeping load leaves the file shown, the other clears it.
        MediaAttachmentReferenceFfi unknown = new MediaAttachmentReferenceFfi(List.of(), "0", "0", "", "x.png", "image/png", attachment.getVersion(), 0L, null, null, null);
        await((scope, c) -> MediaAttachmentLoaderKt.fetchMediaAttachmentKeepingFile(RuntimeEnvironment.getApplication(), controller, "m2", 0,
                unknown, true, file, error, loading).invoke(scope, c));
        assertTrue(error.getValue());
        assertTrue(file.getValue().exists());
        // The plain fetch with the same failing reference sets the file state to null.
        await((scope, c) -> MediaAttachmentLoaderKt.fetchMediaAttachment(RuntimeEnvironment.getApplication(), controller, "m2", 0,
                unknown, true, file, error, loading).invoke(scope, c));
        assertNull(file.getValue());
    }

    @Test
    public void anAttachmentsImageLoadsIntoTheCardAndAnUnknownOneIsFlagged() throws Exception {
        Object[] made = conversationWithUpload(png(), false);
        ChatController controller = (ChatController) made[0];
        MediaAttachmentReferenceFfi attachment = ((MediaUploadResultFfi) made[1]).getAttachments().get(0).getReference();
        MutableState<MediaResult2> image = state(null);
        MutableState<Boolean> failed = state(true);
        // On success the image state holds a MediaError whose bitmap is the decoded PNG, height 3,
        // and failed is set to false.
        await((scope, c) -> new MediaAttachmentLoader2(true, controller, "m3", 0, attachment, false, image, failed).invoke(c));
        assertEquals(List.of(3, false), List.of(((MediaError) image.getValue()).bitmap.getHeight(), failed.getValue()));

        // The load's frame hands back bytes it holds without asking the core; else it loads them.
        byte[] held = {1, 2};
        MediaAttachmentReferenceFfi unknown = new MediaAttachmentReferenceFfi(List.of(), "0", "0", "", "x.png", "image/png", attachment.getVersion(), 0L, null, null, null);
        // Given held bytes, it returns that same array, as assertSame checks, even for a reference
        // the core cannot serve.
        assertSame(held, await((scope, c) -> new LoadMediaBytesContinuation(held, controller, "m4", 0, unknown, AttachmentDownloadPriority.Automatic, c).invoke(c)));
        // Given null, it downloads attachment 0 for m3, whose length matches png(), since png()
        // encodes the same blank bitmap each time.
        byte[] loaded = await((scope, c) -> new LoadMediaBytesContinuation(null, controller, "m3", 0, attachment, AttachmentDownloadPriority.Automatic, c).invoke(c));
        assertEquals(png().length, loaded.length);

        MutableState<MediaResult2> none = state(null);
        // For the unknown reference, failed is set to true and the image state stays null.
        await((scope, c) -> new MediaAttachmentLoader2(true, controller, "m4", 0, unknown, false, none, failed).invoke(c));
        assertTrue(failed.getValue());
        assertNull(none.getValue());
    }

    @Test
    public void theViewersFileIsTheAttachmentsSavedFile() throws Exception {
        byte[] bytes = png();
        Object[] made = conversationWithUpload(bytes, false);
        ChatController controller = (ChatController) made[0];
        MediaAttachmentReferenceFfi attachment = ((MediaUploadResultFfi) made[1]).getAttachments().get(0).getReference();
        MutableState<File> file = state(null);
        MutableState<Boolean> error = state(true);
        // The index 1 goes only into the file's name. The bytes come from the reference, which is
        // attachment 0 of the upload.
        await((scope, c) -> new VideoMaterializeJob(true, file, state(false), error, VideoViewerFileResolver.RESOLVE_VIDEO_VIEWER_FILE,
                RuntimeEnvironment.getApplication(), controller, "m6", 1, attachment, false).run(c));
        // The name joins the message id and the index with a dash, so m6 and 1 give m6-1, and the
        // file holds the whole attachment.
        assertEquals(List.of("m6-1", bytes.length, false), List.of(file.getValue().getName(), Files.readAllBytes(file.getValue().toPath()).length,
                error.getValue()));
    }

    @Test
    public void aSendKeepsItsAttachmentsPlaintextByTheMessageItGotBack() throws Exception {
        byte[] bytes = png();
        Object[] made = conversationWithUpload(bytes, true);
        ChatController controller = (ChatController) made[0];
        String other = ((MediaUploadResultFfi) made[1]).getSent().getMessageIds().get(0);
        // The picked attachment wraps the very array that the check below compares by identity.
        PendingAttachment picked = new PendingAttachment(bytes, "image/png", "dot.png", null, (String) null);
        await((scope, c) -> new ItemUploader(controller).upload(new DecodedItem("look", List.of(picked)), null, c));
        // The sent message is the timeline item whose id differs from the helper's message; get()
        // throws if there is none.
        String sent = controller.getTimelineItems().stream().map(m -> m.getMessageIdHex()).filter(id -> !id.equals(other)).findFirst().get();
        // assertSame shows that the controller keeps the same byte array it was given, not a copy,
        // under the id of the message the send produced.
        assertSame(bytes, ((PendingAttachment) controller.cachedMedia(sent).get(0)).getBytes());
        // A message this controller did not send holds nothing: its media is downloaded.
        assertTrue(controller.cachedMedia(other).isEmpty());
    }
    /** A picked file's upload task sends it as the attachment; with the file gone, it cancels that upload instead. */
    @Test
    public void anUploadTaskSendsItsFileOrCancelsThePendingUploadWhenTheFileIsGone() throws Exception {
        byte[] bytes = png();
        Object[] made = conversationWithUpload(bytes, false);
        ChatController controller = (ChatController) made[0];
        MediaAttachmentReferenceFfi attachment = ((MediaUploadResultFfi) made[1]).getAttachments().get(0).getReference();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The picked file sits in the app's cache folder and is handed to the task through a state
        // holder.
        Files.write(picked.toPath(), bytes);
        MutableState<Object> result = state(null);
        androidx.compose.runtime.MutableIntState ended = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        await((scope, c) -> AttachmentUploadTaskKt.attachmentUploadTask(new ProgressCallback(), "picked.png", RuntimeEnvironment.getApplication(),
                controller, controller.groupIdHex, 7, attachment, false, appState, false, false, state(picked), result, ended, state(null),
                state(null), c));
        // The upload may end after await returns, so the test polls ended up to 500 times at 10
        // ms, about 5 s, until it is non-zero.
        for (int i = 0; i < 500 && ended.getIntValue() == 0; i++) Thread.sleep(10);
        assertEquals(1, ((MediaUploadResultFfi) result.getValue()).getSent().getMessageIds().size());

        kotlinx.coroutines.CompletableDeferred<Object> pending = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        // The key is the list of controller, index 8 and file name, matching the task's arguments.
        // The file state passed below is null.
        AttachmentSender.PENDING_UPLOADS.put(List.of(controller, 8, "gone.png"), pending);
        await((scope, c) -> AttachmentUploadTaskKt.attachmentUploadTask(new ProgressCallback(), "gone.png", RuntimeEnvironment.getApplication(),
                controller, controller.groupIdHex, 8, attachment, false, appState, false, false, state(null), result, ended, state(null),
                state(null), c));
        // The task cancels the registered deferred, and ended stays at 1 because this run adds no
        // completed upload.
        assertTrue(pending.isCancelled());
        assertEquals(1, ended.getIntValue());
    }
}
