package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The chat list's, the accounts' and the settings pages' entries, each driven from MainActivity's start as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ChatListEntriesTest {
    private final WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
    private final AccountRepository appState = app.getAppState();
    private String peer;
    private String me;
    private String group;
    private org.robolectric.android.controller.ActivityController<MainActivity> started;

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Two accounts of the core, the second one active, with a chat "Trips" between them. */
    private void chat() throws InterruptedException {
        peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "Trips", List.of(peer), null, c));
    }

    /**
     * Ends the activity and runs its last frames: the process-wide UI dispatcher keeps its frame asked for across
     * tests, and the next test's looper would never run it.
     */
    @After
    public void tearDown() {
        if (started == null) return;
        started.pause().stop().destroy();
        for (int i = 0; i < 5; i++) idle();
    }

    private void start() {
        start("Trips");
    }

    /** Starts MainActivity and runs its frames until `shown` shows. */
    private void start(String shown) {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && !texts().contains(shown); i++) idle();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The semantics roots of the app's windows (the activity's, then each popup or dialog above it), laid out. */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> roots() {
        List<SemanticsNode> found = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> views = new ArrayList<>((List<View>) field.get(global));
            for (int i = 0; i < views.size(); i++) {
                if (views.get(i) instanceof RootForTest root) {
                    root.measureAndLayoutForTest();
                    found.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
                } else if (views.get(i) instanceof android.view.ViewGroup parent) {
                    for (int j = 0; j < parent.getChildCount(); j++) views.add(parent.getChildAt(j));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    /** The texts and the content descriptions that the windows show. */
    private static List<String> texts() {
        List<String> found = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            List<SemanticsNode> nodes = new ArrayList<>();
            FolderSectionTest.collect(root, nodes);
            for (SemanticsNode node : nodes) {
                if (FolderSectionTest.text(node) != null) found.add(FolderSectionTest.text(node));
                found.addAll(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), List::of));
            }
        }
        return found;
    }

    /** Gives the action `key` of the node nearest to the last node that shows `label` (its text or description). */
    @SuppressWarnings("unchecked")
    private void act(String label, SemanticsPropertyKey<?> key) {
        act(label, key, null);
    }

    /** The same with `typed` given to a SetText action (null: the action takes no argument). */
    @SuppressWarnings("unchecked")
    private void act(String label, SemanticsPropertyKey<?> key, String typed) {
        SemanticsNode target = null;
        for (SemanticsNode root : roots()) {
            List<SemanticsNode> nodes = new ArrayList<>();
            FolderSectionTest.collect(root, nodes);
            for (SemanticsNode node : nodes) {
                List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (label.equals(FolderSectionTest.text(node)) || described != null && described.contains(label)) target = node;
            }
        }
        if (target == null) throw new AssertionError(label + " not in " + texts());
        for (SemanticsNode at = target; at != null; at = at.getParent()) {
            if (at.getConfig().contains(key)) {
                assertFalse(label + " is disabled", at.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
                Object action = ((androidx.compose.ui.semantics.AccessibilityAction<?>) at.getConfig().get(key)).getAction();
                if (typed == null) ((Function0<Boolean>) action).invoke();
                else ((kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>) action).invoke(new androidx.compose.ui.text.AnnotatedString(typed, List.of()));
                idle();
                idle();
                return;
            }
        }
        throw new AssertionError(label + " has no " + key);
    }

    /** The chat list's menu button (its icon has no label): the top left clickable node of the window that shows nothing. */
    @SuppressWarnings("unchecked")
    private void openMenu() {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(roots().get(0), nodes);
        SemanticsNode menu = null;
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && FolderSectionTest.texts(node).isEmpty()
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && (menu == null || node.getBoundsInRoot().getTop() + node.getBoundsInRoot().getLeft() < menu.getBoundsInRoot().getTop() + menu.getBoundsInRoot().getLeft())) {
                menu = node;
            }
        }
        ((Function0<Boolean>) menu.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
        idle();
    }

    /** Scrolls the window's scrollable list down until `label` shows. */
    @SuppressWarnings("unchecked")
    private void scrollTo(String label) {
        for (int i = 0; i < 20 && !texts().contains(label); i++) {
            List<SemanticsNode> nodes = new ArrayList<>();
            FolderSectionTest.collect(roots().get(0), nodes);
            for (SemanticsNode node : nodes) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                    ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, 300f);
                    idle();
                    break;
                }
            }
        }
    }

    private void click(String label) {
        act(label, SemanticsActions.INSTANCE.getOnClick());
    }

    private void longClick(String label) {
        act(label, SemanticsActions.INSTANCE.getOnLongClick());
    }

    @Test
    public void theRowMenuMarksAnUnreadChatReadAndAReadOneUnread() throws InterruptedException {
        chat();
        await((scope, c) -> appState.getMarmot().sendText(peer, group, "hello", c));
        start();
        // the unread row offers Mark as read alone; once read, its count is gone and it offers Mark as unread
        longClick("Trips");
        assertFalse(texts().toString(), texts().contains(app.getString(R.string.chat_row_action_mark_unread)));
        click(app.getString(R.string.chat_row_action_mark_read));
        assertFalse(texts().toString(), texts().contains("1"));
        longClick("Trips");
        assertFalse(texts().toString(), texts().contains(app.getString(R.string.chat_row_action_mark_read)));
        click(app.getString(R.string.chat_row_action_mark_unread));
        longClick("Trips");
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.chat_row_action_mark_read)));
    }

    @Test
    public void aMutedRowShowsItsMarkAtOnce() throws InterruptedException {
        chat();
        start();
        longClick("Trips");
        click(app.getString(R.string.chat_row_action_mute));
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.chat_muted_badge)));
        longClick("Trips");
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.chat_row_action_unmute)));
    }

    @Test
    public void aListWithChatsOffersNewChat() throws InterruptedException {
        chat();
        start();
        click(app.getString(R.string.new_chat));
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.new_group)));
    }

    @Test
    public void aMalformedNip05IsRefusedWithItsMessage() throws InterruptedException {
        chat();
        start();
        openMenu();
        click(app.getString(R.string.profile));
        for (int i = 0; i < 20 && !texts().contains(app.getString(R.string.profile_nip05_label)); i++) idle();
        String invalid = app.getString(R.string.profile_nip05_invalid);
        act(app.getString(R.string.profile_nip05_label), SemanticsActions.INSTANCE.getSetText(), "not an address");
        assertTrue(texts().toString(), texts().contains(invalid));
        assertThrows(AssertionError.class, () -> click(app.getString(R.string.save)));
        act(app.getString(R.string.profile_nip05_label), SemanticsActions.INSTANCE.getSetText(), "alice@example.com");
        assertFalse(texts().toString(), texts().contains(invalid));
        click(app.getString(R.string.save));
    }
    @Test
    public void signingInWithAnAccountsOwnNsecGivesThatAccount() throws InterruptedException {
        // the account's key as its keys page gives it, made by another install of the app (a core of its own)
        AccountRepository before = new AccountRepository(app);
        await((scope, c) -> before.bootstrapApp(c));
        String id = ((AccountSummaryFfi) await((scope, c) -> before.createIdentity(c))).getAccountIdHex();
        String nsec = before.getMarmot().revealNsec(id);
        start(app.getString(R.string.sign_in));
        click(app.getString(R.string.sign_in));
        act(app.getString(R.string.account_key), SemanticsActions.INSTANCE.getSetText(), nsec);
        click(app.getString(R.string.sign_in));
        for (int i = 0; i < 40 && !texts().contains(app.getString(R.string.sign_in_recovery_confirm)); i++) idle();
        click(app.getString(R.string.sign_in_recovery_confirm));
        for (int i = 0; i < 40 && !texts().contains(app.getString(R.string.new_chat)); i++) idle();
        // the settings show the signed-in account: the same id
        openMenu();
        assertTrue(texts().toString(), texts().contains(id));
    }

    @Test
    public void dataAndStorageShowsTheAutoDownloadRowsAndARowsDialogSetsItsMediaTypes() throws InterruptedException {
        chat();
        start();
        openMenu();
        scrollTo(app.getString(R.string.data_and_storage));
        click(app.getString(R.string.data_and_storage));
        // roaming downloads nothing by default; its dialog ticks Images and saves
        List<String> shown = texts();
        assertEquals(app.getString(R.string.none), shown.get(shown.indexOf(app.getString(R.string.network_roaming)) + 1));
        click(app.getString(R.string.network_roaming));
        click(app.getString(R.string.media_type_images));
        click(app.getString(R.string.save));
        shown = texts();
        assertEquals(app.getString(R.string.media_type_images), shown.get(shown.indexOf(app.getString(R.string.network_roaming)) + 1));
    }

    @Test
    public void aNotificationsReplyShowsOnItsRowAtOnce() throws Exception {
        chat();
        String message = ((dev.ipf.marmotkit.SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c)))
                .getMessageIds().get(0);
        start();
        // the peer's message as the notification stream hands it on, and its notification's Reply answered
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationUpdateFfi update = new NotificationUpdateFfi("message:" + message, "conversation:" + group, NotificationTriggerFfi.NEW_MESSAGE,
                NotificationTrafficClassFfi.STANDARD, me, me, group, "Trips", false, false, message, new NotificationUserFfi(peer, "Peer", null),
                new NotificationUserFfi(me, "Me", null), "are you there?", null, null, System.currentTimeMillis(), false);
        await((scope, c) -> new ChatNotificationManager(app).showConversationNotification(update, null, null, null, null, MediaKind.None, null,
                false, false, null, null, false, true, null, () -> true, key -> null, c));
        Notification.Action reply = null;
        for (Notification.Action action : app.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification().actions) {
            if (app.getString(R.string.reply).contentEquals(action.title)) reply = action;
        }
        Intent broadcast = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putCharSequence("dev.ipf.whitenoise.android.extra.TEXT_REPLY", "on my way");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), broadcast, typed);
        app.sendBroadcast(broadcast);
        for (int i = 0; i < 100 && !texts().contains("on my way"); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(texts().toString(), texts().contains("on my way"));
    }
}
