package dev.ipf.whitenoise.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountRepository;
import unnamed.FolderSectionTest;

/**
 * The notification stream service as Android starts it, from the intent the app sends when it leaves the foreground: it
 * goes to the foreground, catches up, reads the core's notification stream and posts each new message of
 * another member as a conversation notification with its actions, and stops when the stream ends.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationStreamForegroundServiceTest {
    /** The paused frames (FolderSectionTest.pauseFrames) outlive a test: the next test's start with them running. */
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    private WhiteNoiseApplication app;
    private String message;

    @Before
    public void setUp() throws InterruptedException {
        app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AccountRepository appState = app.getAppState();
        NotificationActionReceiverTest.await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        message = ((SendSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().sendText(peer, group, "dinner at eight", c)))
                .getMessageIds().get(0);
    }

    private StatusBarNotification notificationOf(String messageIdHex) {
        for (StatusBarNotification candidate : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (messageIdHex.equals(candidate.getNotification().extras.getString("dev.ipf.whitenoise.android.notify.message_id_hex"))) {
                return candidate;
            }
        }
        return null;
    }

    @Test
    public void theAppLeavingTheForegroundStartsTheStreamWhichPostsTheNewMessageWithItsActionsAndStopsWhenItEnds() throws Exception {
        // "Stay connected" on, then the app is opened and left: its stop starts the stream service
        NotificationActionReceiverTest.await((scope, c) -> app.getAppState().setBackgroundConnectionEnabled(true, c));
        shadowOf(app).clearStartedServices();
        FolderSectionTest.pauseFrames();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("system_wake", start.getStringExtra(NotificationStreamForegroundService.EXTRA_START_TRIGGER));

        StatusBarNotification posted = runStream(start);
        assertEquals("dinner at eight", posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        boolean markRead = false;
        for (Notification.Action action : posted.getNotification().actions) {
            markRead |= app.getString(R.string.chat_row_action_mark_read).contentEquals(action.title);
        }
        assertTrue(markRead);
    }

    // Job: a tap on the posted notification opens its chat with its messages.
    @Test
    public void aTapOnThePostedNotificationOpensItsChatWithItsMessages() throws Exception {
        StatusBarNotification posted = runStream(new Intent(app, NotificationStreamForegroundService.class));
        FolderSectionTest.pauseFrames();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                shadowOf(posted.getNotification().contentIntent).getSavedIntent()).setup().get();
        // the conversation's row of the message (its sender's name, then its text)
        FolderSectionTest.shown(activity, text -> text.endsWith("\ndinner at eight"));
    }

    // Job: a push wake records the catch-up it owes before it catches up, and the catch-up it ran clears it.
    @Test
    public void aPushWakeRecordsItsCatchUpAndTheCatchUpClearsIt() throws Exception {
        Intent wake = new Intent(app, NotificationStreamForegroundService.class)
                .putExtra(NotificationStreamForegroundService.EXTRA_START_TRIGGER, "push_wake");
        runStream(wake);
        android.content.SharedPreferences push = app.getAppState().pushPreferences.prefs;
        assertEquals(1L, push.getLong("push_wake_catch_up_sequence", 0L));
        assertEquals(0L, app.getAppState().pushPreferences.readPushWakeCatchUpGeneration());
    }

    // Job: a push wake's catch-up that never ran (the process went before it) runs when a default network comes up
    // (the app state's network callback, MaxRangeUpdate): the stream service starts for a push wake and posts the message.
    @Test
    public void aPushWakesPendingCatchUpRunsWhenTheNetworkComesBack() throws Exception {
        app.getAppState().pushPreferences.runCatchUp();
        shadowOf(app).clearStartedServices();
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        Intent start = null;
        for (int i = 0; i < 500 && start == null; i++) {
            for (android.net.ConnectivityManager.NetworkCallback callback : new java.util.ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
                callback.onAvailable(connectivity.getActiveNetwork());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull(start);
        assertEquals("push_wake", start.getStringExtra(NotificationStreamForegroundService.EXTRA_START_TRIGGER));
        assertEquals("dinner at eight", runStream(start).getNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Runs the stream service from `start` until it stops by itself; the notification it posted for the message. */
    private StatusBarNotification runStream(Intent start) throws InterruptedException {
        ServiceController<NotificationStreamForegroundService> controller =
                Robolectric.buildService(NotificationStreamForegroundService.class, start).create().startCommand(0, 1);
        NotificationStreamForegroundService service = controller.get();
        assertEquals(NotificationStreamForegroundService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        StatusBarNotification posted = notificationOf(message);
        assertNotNull(posted);
        return posted;
    }
}
