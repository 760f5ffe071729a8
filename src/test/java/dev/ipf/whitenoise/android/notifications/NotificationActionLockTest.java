/*
 * Posts a conversation notification through ChatNotificationManager, the same way
 * NotificationActionReceiverTest does, and takes its reply action. With the lock on, the test
 * broadcasts a typed reply and a picked choice, idles, and finds that `me` has sent nothing. After
 * biometric-ready is cleared, a third reply does go through. sentBy reads what `me` sent from the
 * core's timeline, answered builds each reply broadcast from the action's saved intent, and
 * idleMain gives the receiver's main-thread steps time to run.
 */
package dev.ipf.whitenoise.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountRepository;
import unnamed.ChatNotificationManager;
import unnamed.ChatWorkManager;
import unnamed.MediaKind;

/** The notification actions under the app lock: while the app is locked, a reply or a quick reaction from a notification sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionLockTest {
    /**
     * Initialised for each test instance from the application that the runner provides.
     */
    private final WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
    private final AccountRepository appState = app.getAppState();

    /** The texts that the account `me` sent in the group, in order. */
    private List<String> sentBy(String me, String group) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // The timeline is loaded by blocking on the suspend call. Filtering by sender leaves out
        // the peer's incoming message, so only replies from `me` count.
        List<TimelineMessageRecordFfi> timeline = NotificationActionReceiverTest.await((scope, c) -> ChatWorkManager.INSTANCE.loadAllTimelineMessages(appState, me, group, c));
        for (TimelineMessageRecordFfi record : timeline) {
            if (me.equals(record.getSender())) texts.add(record.getPlaintext());
        }
        return texts;
    }

    private static Intent answered(Notification.Action reply, String text, boolean picked) {
        // The saved intent is copied, so each answer carries its own remote-input results instead
        // of adding to a shared intent.
        Intent broadcast = new Intent(shadowOf(reply.actionIntent).getSavedIntent());
        Bundle typed = new Bundle();
        // RemoteInput.addResultsToIntent reads each remote input's result from the bundle under
        // that input's result key, so this key must match the key of the reply action's input.
        typed.putCharSequence("dev.ipf.whitenoise.android.extra.TEXT_REPLY", text);
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), broadcast, typed);
        // SOURCE_CHOICE marks the text as one picked from the offered choices instead of typed
        // text; the thumbs-up answer uses it.
        if (picked) RemoteInput.setResultsSource(broadcast, RemoteInput.SOURCE_CHOICE);
        return broadcast;
    }

    /** Runs the receiver's main-thread steps for a while (its lock check is one). */
    private static void idleMain(int rounds) throws InterruptedException {
        // Each round idles the main looper and then sleeps 10 ms, so work running off the main
        // thread can post back before the next round.
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void whileLockedTheReplyAndTheReactionSendNothingAndAfterTheUnlockTheReplyGoes() throws Exception {
        // The job: a locked app lets no one answer from its notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationActionReceiverTest.await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        String message = ((SendSummaryFfi) NotificationActionReceiverTest.await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c)))
                .getMessageIds().get(0);
        NotificationUpdateFfi update = new NotificationUpdateFfi("message:" + message, "conversation:" + group, NotificationTriggerFfi.NEW_MESSAGE,
                NotificationTrafficClassFfi.STANDARD, me, me, group, "Friends", false, false, message,
                new NotificationUserFfi("peer", "Peer", null), new NotificationUserFfi(me, "Me", null), "are you there?",
                null, null, System.currentTimeMillis(), false);
        // The notification is posted directly with the test's update. The result is not checked
        // here; the loop below looks for the reply action by its title.
        NotificationActionReceiverTest.await((scope, c) -> new ChatNotificationManager(app).showConversationNotification(update, null, null, null,
                null, MediaKind.None, null, false, false, null, null, false, true, null, () -> true, key -> null, c));
        // reply stays null if no action carries the reply title, and answered would then fail on
        // it.
        Notification.Action reply = null;
        for (StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            for (Notification.Action action : shown.getNotification().actions) {
                // The action title is a CharSequence, so contentEquals compares it by content.
                if (app.getString(R.string.reply).contentEquals(action.title)) reply = action;
            }
        }

        appState.appUnlockRequiredState.setValue(true);
        appState.setBiometricReady(true);
        // Both answers are sent while the app is locked: a typed text, then the thumbs-up picked
        // as a choice.
        app.sendBroadcast(answered(reply, "typed while locked", false));
        app.sendBroadcast(answered(reply, "\uD83D\uDC4D", true));
        // Nothing being sent cannot be polled for, so the test waits a fixed 50 rounds of at least
        // 10 ms each before it checks.
        idleMain(50);
        assertEquals(List.of(), sentBy(me, group));

        // Only biometric-ready is cleared; the unlock-required flag stays set, and the test treats
        // this state as unlocked.
        appState.setBiometricReady(false);
        app.sendBroadcast(answered(reply, "after the unlock", false));
        // Polls for up to 500 rounds until `me` has sent something.
        for (int i = 0; i < 500 && sentBy(me, group).isEmpty(); i++) idleMain(1);
        // Only the reply sent after the unlock appears, so the two answers given while locked were
        // neither queued nor sent later.
        assertEquals(List.of("after the unlock"), sentBy(me, group));
        // The unlock does not switch the app lock off.
        assertTrue(appState.isAppLockEnabled());
    }
}
