package dev.ipf.whitenoise.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountRepository;
import unnamed.ChatNotificationManager;
import unnamed.MediaKind;

/**
 * The notification action receiver as Android starts it: a conversation notification posted by the
 * app's own code carries the mark-read action, whose broadcast the receiver persists as the mark-read
 * worker's unique work; WorkManager runs the worker, which marks the message read in the core and
 * cancels the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiverTest {
    private WhiteNoiseApplication app;
    private AccountRepository appState;
    private String me;
    private String group;
    private String message;

    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Before
    public void setUp() throws InterruptedException {
        app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // WorkManager over an in-memory database, running each work on the thread that hands it on.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        appState = app.getAppState();
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        message = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c)))
                .getMessageIds().get(0);
    }

    /** The peer's message as the notification stream hands it on. */
    private NotificationUpdateFfi update() {
        return new NotificationUpdateFfi("message:" + message, "conversation:" + group, NotificationTriggerFfi.NEW_MESSAGE,
                NotificationTrafficClassFfi.STANDARD, me, me, group, "Friends", false, false, message,
                new NotificationUserFfi("peer", "Peer", null), new NotificationUserFfi(me, "Me", null), "are you there?",
                null, null, System.currentTimeMillis(), false);
    }

    private StatusBarNotification postedNotification() {
        StatusBarNotification[] active = app.getSystemService(NotificationManager.class).getActiveNotifications();
        for (StatusBarNotification candidate : active) {
            if (message.equals(candidate.getNotification().extras.getString("dev.ipf.whitenoise.android.notify.message_id_hex"))) {
                return candidate;
            }
        }
        return null;
    }

    @Test
    public void theMarkReadActionMarksTheMessageReadAndCancelsItsNotification() throws Exception {
        Boolean posted = await((scope, c) -> new ChatNotificationManager(app).showConversationNotification(update(), null, null, null,
                null, MediaKind.None, null, false, false, null, null, false, true, null, () -> true, key -> null, c));
        assertTrue(posted);
        StatusBarNotification shown = postedNotification();
        assertNotNull(shown);
        Notification.Action markRead = null;
        for (Notification.Action action : shown.getNotification().actions) {
            if (app.getString(R.string.chat_row_action_mark_read).contentEquals(action.title)) {
                markRead = action;
            }
        }
        assertNotNull(markRead);
        assertEquals(1L, appState.getMarmot().chatListRow(me, group).getUnreadCount_s_VKNKU());

        Intent broadcast = shadowOf(markRead.actionIntent).getSavedIntent();
        app.sendBroadcast(broadcast);

        WorkInfo.State state = null;
        for (int i = 0; i < 500 && (state == null || !state.isFinished()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(NotificationMarkReadWorker.class.getName()).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        assertFalse(appState.getMarmot().chatListRow(me, group).getHasUnread());
        assertEquals(null, postedNotification());
    }
}
