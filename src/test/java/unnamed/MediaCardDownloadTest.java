package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A photo sent through the core, shown by the message's image card: the card's load (MediaLoadEffect, the first
 * commit's MediaImageAutoDownload) downloads it back and decodes it; with automatic downloads paused it waits for a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCardDownloadTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private ChatController chat;
    private String message;
    private MediaAttachmentReferenceFfi photo;

    private final MutableState<MediaResult2> media = ConversationAttachmentsTest.state(null);
    private final MutableState<Boolean> failed = ConversationAttachmentsTest.state(false);
    // a card that downloads on its own starts Remote (fetched at the automatic priority), as MediaUi.rememberDownloadStatus makes it
    private final MutableState<DownloadStatus> status = ConversationAttachmentsTest.state(DownloadStatus.Remote);
    private final MutableIntState retries = SnapshotIntStateKt.mutableIntStateOf(0);

    @After
    public void dropWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    private void sendPhoto() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", png.toByteArray(), null, null)), "", true, null);
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        message = upload.getSent().getMessageIds().get(0);
        photo = upload.getAttachments().get(0).getReference();
        chat = new ChatController(appState, AccountManagerTest.groupRecord(group, me), null, null, false, null, null, new ChatCallback());
    }

    /**
     * The card's load as its LaunchedEffect runs it (kind 0: the single card), busy while its status is not Idle;
     * [policyAllows]: the account's policy fetches photos on this connection.
     */
    private void load(MediaAttachmentReferenceFfi attachment, boolean policyAllows) throws InterruptedException {
        MediaLoadEffect effect = new MediaLoadEffect(status.getValue() != DownloadStatus.Idle, chat, message, 0, attachment, false, media, failed,
                status, ConversationAttachmentsTest.state(policyAllows), ConversationAttachmentsTest.state(true), retries, null, (byte) 0);
        await((scope, c) -> effect.invoke(scope, c));
    }

    // Job: a received photo's card downloads it and shows it.
    @Test
    public void theCardDownloadsThePhotoAndShowsIt() throws Exception {
        sendPhoto();
        load(photo, true);
        assertEquals(3, ((MediaError) media.getValue()).bitmap.getHeight());
        assertEquals(4, chat.cachedBitmap(0, message).getWidth());
        assertFalse(failed.getValue());

        // An attachment the core does not hold: the card shows the failure.
        media.setValue(null);
        load(new MediaAttachmentReferenceFfi(List.of(), "0", "0", "", "x.png", "image/png", photo.getVersion(), 0L, null, null, null), true);
        assertNull(media.getValue());
        assertTrue(failed.getValue());
    }

    // Rule: with the account's automatic downloads paused, a card the policy does not fetch by itself (one fetched before)
    // waits for a tap; the tap downloads it.
    @Test
    public void withAutomaticDownloadsPausedThePhotoWaitsForATap() throws Exception {
        sendPhoto();
        // the app's WorkManager, which the pause asks to stop the account's download work (androidx-startup makes it on a device)
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        new AccountActionTask(appState, ConversationAttachmentsTest.state(null), (byte) 2).invoke();
        load(photo, false);
        assertNull(media.getValue());
        assertEquals(DownloadStatus.Remote, status.getValue());

        new FailureStateAction(failed, retries, status, (byte) 0).invoke();
        load(photo, false);
        assertEquals(3, ((MediaError) media.getValue()).bitmap.getHeight());
    }
}
