/*
 * Drives the notification action receiver end to end. setUp installs WorkManager over an in-memory
 * database with synchronous executors, boots the core, creates the peer and `me`, and has the peer
 * send one message into their group. postedAction posts that message's notification through
 * ChatNotificationManager and returns the action with the given title. Each test sends the
 * action's saved intent as a broadcast, and idleUntil pumps the main looper until the effect shows
 * up in WorkManager, in the active notifications or in the core's timeline.
 */
package dev.ipf.whitenoise.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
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
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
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
import unnamed.ChatWorkManager;
import unnamed.MediaKind;

/**
 * The notification action receiver as Android starts it: a conversation notification posted by the
 * app's own code carries the reply and mark-read actions. The mark-read broadcast is persisted as the
 * mark-read worker's unique work, which WorkManager runs: the core marks the message read and the
 * notification is cancelled. The reply broadcast, with the typed text in its remote input, sends the reply
 * through the core and shows it in the notification's reply history; a quick reaction picked among the
 * reply's choices is sent as a reaction.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiverTest {
    /**
     * These fields are set again in setUp before each test.
     */
    private WhiteNoiseApplication app;
    private AccountRepository appState;
    private String me;
    private String group;
    private String message;

    /**
     * Blocks the calling thread on runBlocking with an empty context until the suspend call
     * returns. It is package-visible because the other notification tests use it too.
     */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Before
    public void setUp() throws InterruptedException {
        app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        // Granted so that the app may post notifications on recent SDK levels.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // WorkManager over an in-memory database, running each work on the thread that hands it on.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the WorkManager singleton, so WorkManager.getInstance(app) returns
        // this test instance for the rest of the test.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        appState = app.getAppState();
        await((scope, c) -> appState.bootstrapApp(c));
        // The peer is created before `me`. `me` then creates the group and the peer sends into it,
        // so `message` is incoming for `me`.
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        message = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c)))
                .getMessageIds().get(0);
    }

    /** The peer's message as the notification stream hands it on. */
    private NotificationUpdateFfi update() {
        // The update's first two ids are built from the message and the group, so each test's
        // update refers to that test's own message.
        return new NotificationUpdateFfi("message:" + message, "conversation:" + group, NotificationTriggerFfi.NEW_MESSAGE,
                NotificationTrafficClassFfi.STANDARD, me, me, group, "Friends", false, false, message,
                new NotificationUserFfi("peer", "Peer", null), new NotificationUserFfi(me, "Me", null), "are you there?",
                null, null, System.currentTimeMillis(), false);
    }

    private StatusBarNotification postedNotification() {
        StatusBarNotification[] active = app.getSystemService(NotificationManager.class).getActiveNotifications();
        for (StatusBarNotification candidate : active) {
            // Matched by the message-id extra the notification carries. A null result therefore
            // also means the notification has been cancelled.
            if (message.equals(candidate.getNotification().extras.getString("dev.ipf.whitenoise.android.notify.message_id_hex"))) {
                return candidate;
            }
        }
        return null;
    }

    /** The notification ChatNotificationManager posts for the peer's message, with its actions, and its action titled [title]. */
    private Notification.Action postedAction(int title) throws InterruptedException {
        // The call returns whether a notification was posted; the test requires that it was.
        Boolean posted = await((scope, c) -> new ChatNotificationManager(app).showConversationNotification(update(), null, null, null,
                null, MediaKind.None, null, false, false, null, null, false, true, null, () -> true, key -> null, c));
        assertTrue(posted);
        StatusBarNotification shown = postedNotification();
        assertNotNull(shown);
        for (Notification.Action action : shown.getNotification().actions) {
            // The title is resolved from the resource id. If no action matches, the method returns
            // null, which the callers assert against.
            if (app.getString(title).contentEquals(action.title)) {
                return action;
            }
        }
        return null;
    }

    /** Idles the main looper (the receiver's and the worker's main-thread steps) until the condition holds, at most 5 s. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Ends as soon as the condition holds, and otherwise gives up silently, which leaves the
        // callers' assertions to report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aPeersMessageMakesItsChatsShortcutAShareTarget() throws Exception {
        // This is the same call as in postedAction except that one boolean argument is true here;
        // the test then expects a share-target shortcut for the chat.
        Boolean posted = await((scope, c) -> new ChatNotificationManager(app).showConversationNotification(update(), null, null, null,
                null, MediaKind.None, null, false, false, null, null, true, true, null, () -> true, key -> null, c));
        assertTrue(posted);
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app);
        // Exactly one dynamic shortcut must be published, for the one chat.
        assertEquals(1, shortcuts.size());
        assertEquals(java.util.Set.of("dev.ipf.whitenoise.android.category.CONVERSATION_SHARE_TARGET"), shortcuts.get(0).getCategories());
    }

    @Test
    public void theMarkReadActionMarksTheMessageReadAndCancelsItsNotification() throws Exception {
        Notification.Action markRead = postedAction(R.string.chat_row_action_mark_read);
        assertNotNull(markRead);
        // The peer's message starts out as the one unread message.
        assertEquals(1L, appState.getMarmot().chatListRow(me, group).getUnreadCount_s_VKNKU());

        // Sends the pending intent's saved intent directly, the way the system would when the
        // action is tapped.
        app.sendBroadcast(shadowOf(markRead.actionIntent).getSavedIntent());

        // A one-element array lets the lambda below hand the latest state back to the test.
        WorkInfo.State[] state = {null};
        idleUntil(() -> {
            try {
                // The work is looked up by a tag equal to the worker's class name; the list stays
                // empty until the receiver enqueues it.
                List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(NotificationMarkReadWorker.class.getName()).get();
                state[0] = infos.isEmpty() ? null : infos.get(0).getState();
            } catch (Exception e) {
                // Future.get throws checked exceptions, which the supplier cannot declare, so they
                // are rethrown as an assertion failure.
                throw new AssertionError(e);
            }
            // isFinished is true for succeeded, failed and cancelled work alike, so the exact
            // outcome is asserted below.
            return state[0] != null && state[0].isFinished();
        });
        assertEquals(WorkInfo.State.SUCCEEDED, state[0]);
        assertFalse(appState.getMarmot().chatListRow(me, group).getHasUnread());
        assertEquals(null, postedNotification());
    }

    @Test
    public void theReplyActionSendsTheTypedReplyAndThenDismissesTheNotification() throws Exception {
        Notification.Action reply = postedAction(R.string.reply);
        assertNotNull(reply);
        Intent broadcast = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        // The reply is typed with spaces around it; the sent message is expected to be trimmed to
        // "on my way".
        typed.putCharSequence("dev.ipf.whitenoise.android.extra.TEXT_REPLY", "  on my way ");
        // The results are written into the saved intent itself, and that intent is then broadcast.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), broadcast, typed);

        app.sendBroadcast(broadcast);

        // shown in the notification's reply history, which a moment later is dismissed (ChatNotificationManager.prefetchWorker)
        idleUntil(() -> postedNotification() == null);
        assertEquals(null, postedNotification());
        List<TimelineMessageRecordFfi> timeline = await((scope, c) -> ChatWorkManager.INSTANCE.loadAllTimelineMessages(appState, me, group, c));
        // The newest timeline entry is taken to be the reply.
        TimelineMessageRecordFfi sent = timeline.get(timeline.size() - 1);
        assertEquals(me, sent.getSender());
        assertEquals("on my way", sent.getPlaintext());
        // The reply refers to the peer's message through its reply-to id.
        assertEquals(message, sent.getReplyToMessageIdHex());
    }

    @Test
    public void aQuickReactionPickedAmongTheReplyChoicesIsSentAsAReaction() throws Exception {
        Notification.Action reply = postedAction(R.string.reply);
        assertNotNull(reply);
        String thumbsUp = "\uD83D\uDC4D";
        // The reply's remote input must offer thumbs-up among its choices; otherwise picking it
        // would not match what the notification shows.
        assertTrue(java.util.Arrays.asList(reply.getRemoteInputs()[0].getChoices()).contains(thumbsUp));
        Intent broadcast = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle picked = new Bundle();
        picked.putCharSequence("dev.ipf.whitenoise.android.extra.TEXT_REPLY", thumbsUp);
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), broadcast, picked);
        // Marks the text as picked from the choices, which is what makes the receiver send a
        // reaction instead of a text reply.
        RemoteInput.setResultsSource(broadcast, RemoteInput.SOURCE_CHOICE);

        app.sendBroadcast(broadcast);

        TimelineMessageRecordFfi[] last = {null};
        idleUntil(() -> {
            try {
                List<TimelineMessageRecordFfi> timeline = await((scope, c) -> ChatWorkManager.INSTANCE.loadAllTimelineMessages(appState, me, group, c));
                // Until the reaction arrives, the newest entry is still the peer's message, so the
                // condition below waits for an entry from `me`.
                last[0] = timeline.get(timeline.size() - 1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return me.equals(last[0].getSender());
        });
        assertEquals(7L, last[0].getKind_s_VKNKU());
        // The reaction carries the emoji as its plaintext and points at the peer's message through
        // the reply-to id.
        assertEquals(thumbsUp, last[0].getPlaintext());
        assertEquals(message, last[0].getReplyToMessageIdHex());
    }
}
