/*
 * Checks that a peer's reaction to the account's own message is posted as a notification whose
 * text names the emoji and quotes the message. The test grants the notification permission,
 * bootstraps the app, creates two identities and a group, has me send a text, and has the peer
 * react to it. ServiceStarter then requests the stream service for a system wake. The test runs
 * the recorded intent through NotificationStreamForegroundService until the service stops itself,
 * then reads the text of every active notification.
 */
package dev.ipf.whitenoise.android.notifications;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.ArrayList;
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

/** A member's reaction to the account's message, as the notification stream service posts it. */
@RunWith(RobolectricTestRunner.class)
public class ReactionNotificationTest {
    @Test
    public void aReactionToMyMessageIsPostedWithItsEmojiAndTheMessagesText() throws InterruptedException {
        // a reaction received: the notification names the emoji and the message it answers
        WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        // Grants POST_NOTIFICATIONS before the service runs.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AccountRepository appState = app.getAppState();
        NotificationActionReceiverTest.await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        // Here the account itself sends the text, so the notification is about the peer's reaction
        // and not about a new message.
        String mine = ((SendSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().sendText(me, group, "dinner at eight", c)))
                .getMessageIds().get(0);
        // The peer reacts to my message with the escaped emoji string that the final assertion
        // expects back.
        NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().reactToMessage(peer, group, mine, "\uD83D\uDC4D", c));

        // ServiceStarter reports true when it has asked for the service to start.
        assertTrue(ServiceStarter.start(app, WakeReason.SystemWake, 4));
        // Robolectric records the requested start but does not create the service, so the test
        // builds the service from this intent itself.
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<NotificationStreamForegroundService> controller =
                Robolectric.buildService(NotificationStreamForegroundService.class, start).create().startCommand(0, 1);
        // Polls up to 500 times with 10 ms sleeps until the service calls stopSelf, idling the
        // main looper so its posted work runs.
        for (int i = 0; i < 500 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        List<String> texts = new ArrayList<>();
        // Collects the EXTRA_TEXT of every active notification, skipping those that carry none.
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            CharSequence text = posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
            if (text != null) texts.add(text.toString());
        }
        // The collected texts form the failure message, so a mismatch shows what was posted; the
        // expected form is: reacted, the emoji, then to: and the message text in quotes.
        assertTrue(texts.toString(), texts.contains("reacted \uD83D\uDC4D to: \"dinner at eight\""));
        controller.destroy();
    }
}
