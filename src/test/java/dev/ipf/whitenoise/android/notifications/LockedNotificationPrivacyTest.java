/*
 * Builds one core with two identities, and the peer sends a message into a group that `me`
 * created. The test then turns the app lock on and starts the notification stream service through
 * ServiceStarter. It idles until the service stops itself, finds the notification posted for that
 * message by its message-id extra, and asserts that both its text and any messaging-style entries
 * leave out the message's words.
 */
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
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountRepository;
import unnamed.ServiceStarter;
import unnamed.WakeReason;

/** The app lock's notification privacy: while the app is locked, the stream service's notification of a new message hides its text. */
@RunWith(RobolectricTestRunner.class)
public class LockedNotificationPrivacyTest {
    @Test
    public void whileLockedANewMessagesNotificationShowsNoContent() throws InterruptedException {
        // The job: a locked app keeps its messages off the lock screen and the shade.
        WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        // Granted first, because recent SDK levels require this runtime permission before an app
        // can post notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AccountRepository appState = app.getAppState();
        NotificationActionReceiverTest.await((scope, c) -> appState.bootstrapApp(c));
        // The peer is created first and then `me`; `me` creates the group with the peer as a
        // member, so the peer's message is an incoming one for `me`.
        String peer = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        String message = ((SendSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().sendText(peer, group, "dinner at eight", c)))
                .getMessageIds().get(0);
        // The lock state is set before the service starts, so it is already in effect when the
        // notification is built.
        appState.appUnlockRequiredState.setValue(true);
        appState.setBiometricReady(true);

        // start reports with a boolean whether it started the service; the started intent is then
        // taken from the shadow application and run by hand.
        assertTrue(ServiceStarter.start(app, WakeReason.SystemWake, 4));
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<NotificationStreamForegroundService> controller =
                Robolectric.buildService(NotificationStreamForegroundService.class, start).create().startCommand(0, 1);
        // The loop runs at most 500 rounds of 10 ms each, which is about 5 s. It ends early once
        // the service stops itself, and the test takes that stop to mean the stream's work is
        // done.
        for (int i = 0; i < 500 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        StatusBarNotification posted = null;
        for (StatusBarNotification candidate : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // The message-id extra picks this message's notification out of any others, such as
            // the service's own notification. If more than one matches, the last one wins.
            if (message.equals(candidate.getNotification().extras.getString("dev.ipf.whitenoise.android.notify.message_id_hex"))) posted = candidate;
        }
        // A null here means no notification was posted for the message before the service stopped.
        assertNotNull(posted);
        Notification shown = posted.getNotification();
        assertEquals(app.getString(R.string.notification_hidden_content), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // nor in the conversation's messages that the notification carries
        androidx.core.app.NotificationCompat.MessagingStyle style =
                androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown);
        // The style is checked only when the notification carries one; a notification without a
        // style passes this part.
        if (style != null) {
            for (androidx.core.app.NotificationCompat.MessagingStyle.Message each : style.getMessages()) {
                assertTrue(!String.valueOf(each.getText()).contains("dinner at eight"));
            }
        }
        // The service is destroyed so that it does not run on into later tests.
        controller.destroy();
    }
}
