package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FolderSectionTest.await;

import android.content.Intent;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** A notification's tap as the running app takes it: MainActivity's new intent, routed by OpenChatRoute on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRouteTest {
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /** The tap intent that a posted notification carries for the route, with the tap token issued for its tag. */
    private static Intent tap(String account, String group, String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String tag = "chat-" + group;
        String token = ArithmeticGuard.getTokenStore(RuntimeEnvironment.getApplication()).issueToken(tag);
        NotificationIntents.fill(intent, NotificationUiHelpers.toGroupRecord(account, group, message, "MESSAGE"), tag, token);
        return intent;
    }

    @Test
    public void aTappedMessageOpensItsChatAndAnUnknownAccountOrGroupIsRefused() throws InterruptedException {
        // Job: a tap on a message's notification opens its chat.
        StartedApp app = StartedApp.withAccount();
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        String me = appState.activePubkeyHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(), null, c));
        await((scope, c) -> appState.getMarmot().sendText(me, group, "the older one", c));
        String latest = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(me, group, "the tapped one", c)))
                .getMessageIds().get(0);
        await((scope, c) -> appState.getMarmot().sendText(me, group, "the newest one", c));
        app.controller.newIntent(tap(me, group, latest));
        // the chat list shows the latest message alone; the conversation shows all three, over its composer, and with
        // none of them out of view no Jump to newest
        String name = appState.displayName(me);
        app.framesUntil(() -> app.texts().contains("Message") && app.inView(name + "\nthe older one") && app.inView(name + "\nthe newest one"));
        app.frames(30);
        assertTrue(app.texts().toString(), app.inView(name + "\nthe older one") && app.inView(name + "\nthe tapped one") && app.inView(name + "\nthe newest one"));
        assertFalse(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.jump_to_newest)));

        // an account that this device does not hold: refused, with its toast
        app.controller.newIntent(tap("ab".repeat(32), group, latest));
        app.until(texts -> ShadowToast.getLatestToast() != null);
        assertEquals(app.activity.getString(R.string.toast_notification_account_unavailable), ShadowToast.getTextOfLatestToast());

        // a group that the core does not know for this account: asked for, then refused, with its toast
        app.controller.newIntent(tap(me, "cd".repeat(32), latest));
        app.until(texts -> app.activity.getString(R.string.toast_notification_conversation_unavailable).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTapForAnotherAccountOfThisDeviceSwitchesToItBeforeItsChatOpens() throws InterruptedException {
        StartedApp app = StartedApp.withAccount();
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        String first = appState.activePubkeyHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(first, "Friends", List.of(), null, c));
        await((scope, c) -> appState.getMarmot().sendText(first, group, "the older one", c));
        await((scope, c) -> appState.getMarmot().sendText(first, group, "the tapped one", c));
        // a second account made on this device is the active one now
        String second = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        assertEquals(second, appState.activePubkeyHex());
        app.frames(10);

        app.controller.newIntent(tap(first, group, null));
        app.until(texts -> texts.contains("Message") && texts.stream().anyMatch(text -> text.contains("the older one")));
        assertEquals(first, appState.activePubkeyHex());
    }

    @Test
    public void aTappedMessageBeyondTheChatsFirstPageIsShownAndOneTheChatNoLongerHoldsSaysSo() throws InterruptedException {
        // Job: a notification's tap focuses its message (FocusMessageRunner): older pages loaded until it is there.
        StartedApp app = StartedApp.withAccount();
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        String me = appState.activePubkeyHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(), null, c));
        String tapped = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(me, group, "the tapped one", c)))
                .getMessageIds().get(0);
        for (int i = 0; i < 60; i++) {
            String text = "m" + i;
            await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        }
        String row = appState.displayName(me) + "\nthe tapped one";
        app.controller.newIntent(tap(me, group, tapped));
        app.framesUntil(() -> app.inView(row));
        assertTrue(app.texts().toString(), app.inView(row));

        // a message that the chat does not hold (any more): its toast
        app.controller.newIntent(tap(me, group, "ef".repeat(32)));
        app.until(texts -> app.activity.getString(R.string.toast_original_message_unavailable).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aTapOnThePostedNotificationOfAnOlderMessageOpensTheChatThereHighlighted() throws InterruptedException {
        // Job: the notification service posts another member's message, 40 rows up by the time it is tapped; the tap
        // starts the app, which opens the chat at that message, highlighted.
        WhiteNoiseApplication application = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AccountRepository appState = application.getAppState();
        await((scope, c) -> appState.awaitSessionReady(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        String tapped = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(peer, group, "the tapped one", c))).getMessageIds().get(0);
        for (int i = 0; i < 40; i++) {
            String text = "m" + i;
            await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        }
        org.robolectric.android.controller.ServiceController<dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService> service =
                org.robolectric.Robolectric.buildService(dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService.class).create().startCommand(0, 1);
        for (int i = 0; i < 500 && !org.robolectric.Shadows.shadowOf(service.get()).isStoppedBySelf(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        service.destroy();
        Intent tap = null;
        for (android.service.notification.StatusBarNotification posted : application.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            if (tapped.equals(posted.getNotification().extras.getString("dev.ipf.whitenoise.android.notify.message_id_hex"))) {
                tap = org.robolectric.Shadows.shadowOf(posted.getNotification().contentIntent).getSavedIntent();
            }
        }
        StartedApp app = new StartedApp(tap);
        // the chat opens at its newest rows, then goes up to the tapped message (the list starts at its oldest row
        // before it is placed: the tapped one is waited for once the list has left its newest rows)
        String row = appState.displayName(peer) + "\nthe tapped one", jump = app.activity.getString(R.string.jump_to_newest);
        app.framesUntil(() -> app.texts().contains(jump) && app.inView(row));
        assertTrue(app.texts().toString(), app.inView(row));
        app.frames(20);
        org.junit.Assert.assertNotEquals(ConversationFromStartTest.rowColour(app, appState.displayName(me) + "\nm0"), ConversationFromStartTest.rowColour(app, row));
    }
}
