/*
 * Checks that a mark-read action enqueued while the app is locked gets a run attempt from
 * WorkManager, goes back to ENQUEUED for a retry, and leaves the message unread. setUp installs a
 * WorkManager test instance on a synchronous executor, bootstraps the app state, creates two
 * identities and a group between them, and has the peer send one text. The test then locks the
 * app, enqueues the mark-read through ChatWorkManager and polls the unique work until it has been
 * attempted and re-enqueued.
 */
package dev.ipf.whitenoise.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountRepository;
import unnamed.ChatWorkManager;
import unnamed.GroupRecord;
import unnamed.NotificationActionType;
import unnamed.NotificationData;
import unnamed.NotificationRouteKind;

/**
 * The mark-read worker's lock rule: while the app is locked, the work persisted for a notification's
 * mark-read is retried later and the message stays unread.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationMarkReadWorkerTest {
    private WhiteNoiseApplication app;
    private AccountRepository appState;
    private String me;
    private String group;
    /**
     * Id of the peer's text; the mark-read targets it, and its chat row's unread count is checked
     * at the end.
     */
    private String message;

    @Before
    public void setUp() throws InterruptedException {
        app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // After setDelegate, WorkManager.getInstance(app), as used in the poll, returns this test
        // instance.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        appState = app.getAppState();
        // The app must be bootstrapped before any identity is created.
        NotificationActionReceiverTest.await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // A group owned by me with the peer as its one other member; its id hex is returned.
        group = NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        // The peer is the sender, so the message counts as unread for me; its id is the first one
        // in the send summary.
        message = ((SendSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().sendText(peer, group, "hello", c)))
                .getMessageIds().get(0);
    }

    @Test
    public void whileTheAppIsLockedTheMarkReadIsRetriedAndTheMessageStaysUnread() throws Exception {
        // Puts the app in its locked state: an unlock is required and biometric unlock is reported
        // ready.
        appState.appUnlockRequiredState.setValue(true);
        appState.setBiometricReady(true);
        NotificationData action = new NotificationData(NotificationActionType.MARK_READ,
                new GroupRecord(me, group, message, NotificationRouteKind.MESSAGE), "chat", 7);

        // enqueueMarkRead reports whether the work was enqueued.
        Boolean enqueued = NotificationActionReceiverTest.await((scope, c) -> ChatWorkManager.INSTANCE.enqueueMarkRead(app, action, c));
        assertTrue(enqueued);

        WorkInfo info = null;
        // Stops once the work exists, has had at least one run attempt and is ENQUEUED again,
        // meaning a retry is pending. It gives up after 500 rounds of 10 ms, about five seconds.
        // Each round idles the main looper so that posted callbacks run.
        for (int i = 0; i < 500 && (info == null || info.getRunAttemptCount() < 1 || info.getState() != WorkInfo.State.ENQUEUED); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ChatWorkManager.INSTANCE.markReadUniqueName(action)).get();
            info = infos.isEmpty() ? null : infos.get(0);
        }
        // Exactly one attempt, so the retry has not run yet when the loop exits.
        assertEquals(1, info.getRunAttemptCount());
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // The peer's single message is still counted as unread.
        assertEquals(1L, appState.getMarmot().chatListRow(me, group).getUnreadCount_s_VKNKU());
    }
}
