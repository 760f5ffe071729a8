/*
 * Runs attachment downloads on a test WorkManager with a synchronous executor and looks up each
 * download as unique work by its key. Pausing the account's downloads must cancel the queued
 * automatic download, keep the user-requested one, and stop later automatic requests from queuing.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The attachment download queue (ChatWorkManager.enqueueAttachmentDownload on the app's WorkManager) when the account's
 * automatic downloads are paused (AccountActionTask 2): its queued automatic downloads stop, the ones the user asked for stay.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentDownloadPauseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(app);

    /**
     * Clearing the delegate keeps this test's WorkManager from being returned by
     * WorkManager.getInstance in later tests.
     */
    @After
    public void dropWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Each attachment's download is unique work named by its key, and get() blocks until the
     * lookup finishes.
     */
    private List<WorkInfo> work(GroupId ref) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(AttachmentKeysKt.attachmentDownloadKey(ref)).get();
    }

    // Rule: a pause cancels the account's queued automatic downloads, keeps the user's, and queues no new automatic one.
    @Test
    public void aPauseStopsTheQueuedAutomaticDownloadsButNotTheUsersOwn() throws Exception {
        // The synchronous executor makes WorkManager's own bookkeeping run inline on the calling
        // thread.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // With the delegate set, the enqueue calls and work() lookups both reach this test
        // instance.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // a message's three attachments, queued while the device is offline
        GroupId automatic = new GroupId(me, "ab12", 0, "m1");
        GroupId asked = new GroupId(me, "ab12", 1, "m1");
        GroupId later = new GroupId(me, "ab12", 2, "m1");
        ChatWorkManager.INSTANCE.enqueueAttachmentDownload(app, automatic, AttachmentDownloadPriority.Automatic);
        ChatWorkManager.INSTANCE.enqueueAttachmentDownload(app, asked, AttachmentDownloadPriority.Interactive);
        // The automatic download stays queued rather than running, so the pause below has
        // something to cancel.
        assertEquals(WorkInfo.State.ENQUEUED, work(automatic).get(0).getState());

        // Action 2 is the pause, and it is invoked directly instead of through a tap.
        new AccountActionTask(appState, ConversationAttachmentsTest.state(null), (byte) 2).invoke();
        // The state is polled for up to 500 × 10 ms = 5 s, because the cancellation may complete
        // after invoke returns.
        for (int i = 0; i < 500 && work(automatic).get(0).getState() != WorkInfo.State.CANCELLED; i++) {
            Thread.sleep(10);
        }
        assertEquals(WorkInfo.State.CANCELLED, work(automatic).get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, work(asked).get(0).getState());
        ChatWorkManager.INSTANCE.enqueueAttachmentDownload(app, later, AttachmentDownloadPriority.Automatic);
        // After the pause, a new automatic request leaves no work under its key at all, not even
        // cancelled work.
        assertEquals(List.of(), work(later));
    }
}
