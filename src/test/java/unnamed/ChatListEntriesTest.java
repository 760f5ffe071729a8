package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list's, the accounts' and the settings pages' entries, each driven from MainActivity's start as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ChatListEntriesTest {
    private final WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
    private final AccountRepository appState = app.getAppState();
    private String peer;
    private String me;
    private String group;
    private StartedApp started;

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.awaitSessionReady(c));
    }

    /** Two accounts of the core, the second one active, with a chat "Trips" between them; the app started on its list. */
    private void startWithChat(String message) throws InterruptedException {
        peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "Trips", List.of(peer), null, c));
        if (message != null) await((scope, c) -> appState.getMarmot().sendText(peer, group, message, c));
        started = new StartedApp(new Intent());
        started.untilShown("Trips");
    }

    /** A long press on the row that shows `label`. */
    @SuppressWarnings("unchecked")
    private void longClick(String label) {
        for (SemanticsNode at = node(label); at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) {
                ((Function0<Boolean>) at.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction()).invoke();
                started.frames(5);
                return;
            }
        }
        throw new AssertionError(label + " has no long click");
    }

    private SemanticsNode node(String label) {
        SemanticsNode found = null;
        for (SemanticsNode node : started.nodes()) if (label.equals(FolderSectionTest.text(node))) found = node;
        if (found == null) throw new AssertionError(label + " not in " + started.texts());
        return found;
    }

    /** Whether the button that shows `label` can be pressed (a user cannot press a disabled one). */
    private boolean enabled(String label) {
        SemanticsNode at = node(label);
        while (!at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) at = at.getParent();
        return !at.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    @Test
    public void theRowMenuMarksAnUnreadChatReadAndAReadOneUnread() throws InterruptedException {
        startWithChat("hello");
        // the unread row offers Mark as read alone; once read, its count is gone and it offers Mark as unread
        longClick("Trips");
        assertFalse(started.texts().toString(), started.texts().contains(app.getString(R.string.chat_row_action_mark_unread)));
        started.click(app.getString(R.string.chat_row_action_mark_read));
        // the mark is the core's, asked in the background: the row shows it once the list is read again
        started.until(texts -> !texts.contains("1"));
        longClick("Trips");
        assertFalse(started.texts().toString(), started.texts().contains(app.getString(R.string.chat_row_action_mark_read)));
        started.click(app.getString(R.string.chat_row_action_mark_unread));
        // the selection's Actions offer the same by the chat's read state
        longClick("Trips");
        started.click(app.getString(R.string.select));
        started.click(app.getString(R.string.actions));
        started.untilShown(app.getString(R.string.chat_row_action_mark_read));
        started.click(app.getString(R.string.chat_row_action_mark_read));
        longClick("Trips");
        started.click(app.getString(R.string.select));
        started.click(app.getString(R.string.actions));
        started.untilShown(app.getString(R.string.chat_row_action_mark_unread));
    }

    @Test
    public void aRowMutedForAChosenTimeShowsItsMarkAtOnce() throws InterruptedException {
        startWithChat(null);
        longClick("Trips");
        started.click(app.getString(R.string.chat_row_action_mute));
        // the mute presets (MutePresetDialog): muted for 8 hours from now, in the core (ChatMuteAction)
        long before = System.currentTimeMillis();
        started.click(app.getString(R.string.disappearing_8_hours));
        started.untilShown(app.getString(R.string.chat_muted_badge));
        // the mark is the badge on the row's avatar (GroupAvatarComposable), before the chat's title
        SemanticsNode badge = null;
        for (SemanticsNode at : started.nodes()) {
            if (at.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()).contains(app.getString(R.string.chat_muted_badge))) badge = at;
        }
        assertTrue(badge.getBoundsInRoot().getRight() <= node("Trips").getBoundsInRoot().getLeft());
        Long until = appState.getMarmot().chatNotificationSettings(me, group).getMutedUntilMs();
        assertTrue(String.valueOf(until), until != null && until >= before + 28_800_000L && until <= System.currentTimeMillis() + 28_800_000L);
        longClick("Trips");
        started.untilShown(app.getString(R.string.chat_row_action_unmute));
    }

    @Test
    public void anArchivedChatIsUnarchivedFromTheArchivedViewWhichTheSystemBackLeaves() throws InterruptedException {
        startWithChat(null);
        longClick("Trips");
        started.click(app.getString(R.string.chat_row_action_archive));
        started.until(texts -> !texts.contains("Trips"));
        started.click(app.getString(R.string.archived));
        started.untilShown("Trips");
        // the archived row's long press opens the row menu, which offers it Unarchive
        started.longClick("Trips");
        started.click(app.getString(R.string.chat_row_action_unarchive));
        started.untilShown(app.getString(R.string.no_archived_chats));
        started.back();
        started.untilShown("Trips", "Search chats");
    }

    @Test
    public void aPinnedChatLeadsTheListAboveANewerOne() throws InterruptedException {
        startWithChat(null);
        String books = await((scope, c) -> appState.getMarmot().createGroup(me, "Books", List.of(peer), null, c));
        started.untilShown("Books");
        longClick("Trips");
        started.click(app.getString(R.string.chat_row_action_pin));
        // the pin is stored before the message comes: its row menu offers Unpin
        longClick("Trips");
        started.untilShown(app.getString(R.string.chat_row_action_unpin));
        started.back();
        await((scope, c) -> appState.getMarmot().sendText(peer, books, "chapter one", c));
        started.untilShown("chapter one");
        assertTrue(started.texts().toString(), node("Trips").getBoundsInRoot().getTop() < node("Books").getBoundsInRoot().getTop());
    }

    @Test
    public void aListWithChatsOffersNewChat() throws InterruptedException {
        startWithChat(null);
        started.click(app.getString(R.string.new_chat));
        // the contacts screen: its search field, its quick actions and the account's contacts
        started.untilShown(app.getString(R.string.search_people_hint), app.getString(R.string.new_group), app.getString(R.string.invite_friends),
                app.getString(R.string.scan_qr_code), app.getString(R.string.contacts));
    }

    @Test
    public void theListsNewChatButtonStandsOverItsRowsAtItsTopAndLeavesOnceItIsScrolled() throws InterruptedException {
        // The list's own content (ChatListContent 0): its floating New chat button while the list is at its top.
        peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        for (int i = 1; i <= 12; i++) {
            String name = "Chat " + i;
            await((scope, c) -> appState.getMarmot().createGroup(me, name, List.of(peer), null, c));
        }
        started = new StartedApp(new Intent());
        String newChat = app.getString(R.string.new_chat);
        List<String> first = started.untilShown(newChat);
        String last = first.contains("Chat 1") ? "Chat 12" : "Chat 1";
        started.scrollTo(last);
        started.until(texts -> !texts.contains(newChat));
    }

    @Test
    public void aNotificationsReplyShowsOnItsRowAtOnce() throws InterruptedException {
        startWithChat(null);
        String message = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c))).getMessageIds().get(0);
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
        started.untilShown("on my way");
        // the answered notification is dismissed a moment after it showed the reply
        started.framesUntil(() -> app.getSystemService(NotificationManager.class).getActiveNotifications().length == 0);
        assertEquals(0, app.getSystemService(NotificationManager.class).getActiveNotifications().length);
    }

    @Test
    public void anotherMembersNewMessageAndChatShowInTheListWithoutARestart() throws InterruptedException {
        startWithChat("hello");
        await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c));
        started.untilShown("are you there?", "2");
        // and a chat the other member starts
        await((scope, c) -> appState.getMarmot().createGroup(peer, "Dinner", List.of(me), null, c));
        started.untilShown("Dinner");
    }

    @Test
    public void aRowsPreviewShowsItsMessagesMarkdownWithoutItsMarks() throws InterruptedException {
        // The row's preview flattens the message's Markdown (MarkdownText.render of its tokens), as the message shows it.
        startWithChat("**bold** and `code`");
        List<String> shown = started.untilShown("bold and code");
        assertFalse(shown.toString(), shown.contains("**bold** and `code`"));
    }

    @Test
    public void aChatReadToItsEndCountsNoUnreadMessage() throws InterruptedException {
        startWithChat("hello");
        // the row counts the message unread; the chat, opened at its newest message, shows it and marks it read
        assertTrue(started.texts().toString(), started.texts().contains("1"));
        started.click("Trips");
        started.until(texts -> texts.contains(appState.displayName(peer) + "\nhello") && !texts.contains("1"));
        started.back();
        started.untilShown("Search chats");
        assertFalse(started.texts().toString(), started.texts().contains("1"));
    }

    @Test
    public void aTapOnADirectChatsAvatarOpensTheChatWithItsOtherMember() throws InterruptedException {
        // GroupAvatarComposable's tap: the other member's npub to the list's onChatAction (ChatListSubmitCallback 5)
        peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        await((scope, c) -> appState.getMarmot().sendText(peer, group, "hello", c));
        started = new StartedApp(new Intent());
        started.untilShown(appState.displayName(peer));
        androidx.compose.ui.geometry.Rect title = node(appState.displayName(peer)).getBoundsInRoot();
        // the avatar stands left of the title, its middle level with the title's foot
        started.clickAt(title.getLeft() / 2, title.getBottom());
        started.until(texts -> texts.contains(appState.displayName(peer) + "\nhello") && !texts.contains("Search chats"));
    }

    /** Whether the button described as `label` (an icon button) can be pressed. */
    private boolean iconEnabled(String label) {
        for (SemanticsNode node : started.nodes()) {
            if (!node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()).contains(label)) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return !at.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("no button " + label + " in " + started.texts());
    }

    @Test
    public void theRelaysPageRefusesAMalformedRelayAndAddsAWellFormedOneWithNoRemovalNotice() throws InterruptedException {
        startWithChat(null);
        started.openSettings();
        started.click(app.getString(R.string.relays));
        String field = app.getString(R.string.relay_url), add = app.getString(R.string.add_relay);
        String invalid = app.getString(R.string.error_invalid_relay_url);
        for (String url : List.of("relay one dot example", "http://relay.example.com")) {
            started.type(field, url);
            assertTrue(started.texts().toString(), started.texts().contains(invalid));
            assertFalse(iconEnabled(add));
        }
        // a secure websocket relay whose host resolves to no address fails the add's relay check: nothing is added
        started.type(field, "wss://relay.invalid");
        assertFalse(started.texts().toString(), started.texts().contains(invalid));
        started.click(add);
        started.frames(20);
        assertEquals(List.of(), ((dev.ipf.marmotkit.AccountRelayListsFfi) await((scope, c) -> appState.fetchRelayLists(me, c))).getNip65().getRelays());
        // one on a public address is added and listed, and the page says nothing of relays removed
        started.type(field, "wss://198.51.100.7");
        started.click(add);
        started.until(texts -> texts.contains("wss://198.51.100.7") && !texts.contains(app.getString(R.string.no_relays)));
        assertFalse(started.texts().toString(), started.texts().contains(app.getString(R.string.unsupported_relays_cleanup_notice)));
    }

    @Test
    public void signingInWithAnAccountsOwnNsecGivesThatAccount() throws InterruptedException {
        // the account's key as its keys page gives it, made by another install of the app (a core of its own)
        AccountRepository before = new AccountRepository(app);
        await((scope, c) -> before.bootstrapApp(c));
        String id = ((AccountSummaryFfi) await((scope, c) -> before.createIdentity(c))).getAccountIdHex();
        String nsec = before.getMarmot().revealNsec(id);
        started = new StartedApp(new Intent());
        started.untilShown(app.getString(R.string.sign_in));
        started.click(app.getString(R.string.sign_in));
        started.type(app.getString(R.string.account_key), nsec);
        started.click(app.getString(R.string.sign_in));
        started.untilShown(app.getString(R.string.sign_in_recovery_confirm));
        started.click(app.getString(R.string.sign_in_recovery_confirm));
        started.untilShown(app.getString(R.string.new_chat));
        // the settings show the signed-in account: the same id
        started.openSettings();
        started.untilShown(id);
    }

    @Test
    public void aMalformedNip05IsRefusedWithItsMessage() throws InterruptedException {
        startWithChat(null);
        started.openSettings();
        started.click(app.getString(R.string.profile));
        started.untilShown(app.getString(R.string.profile_nip05_label));
        String invalid = app.getString(R.string.profile_nip05_invalid);
        started.type(app.getString(R.string.profile_nip05_label), "not an address");
        assertTrue(started.texts().toString(), started.texts().contains(invalid));
        assertFalse(enabled(app.getString(R.string.save)));
        started.type(app.getString(R.string.profile_nip05_label), "alice@example.com");
        assertFalse(started.texts().toString(), started.texts().contains(invalid));
        assertTrue(enabled(app.getString(R.string.save)));
    }

    @Test
    public void dataAndStorageShowsTheAutoDownloadRowsAndARowsDialogSetsItsMediaTypes() throws InterruptedException {
        startWithChat(null);
        started.openSettings();
        started.click(app.getString(R.string.data_and_storage));
        // roaming downloads nothing by default; its dialog ticks Images and saves
        List<String> shown = started.untilShown(app.getString(R.string.network_roaming));
        assertEquals(app.getString(R.string.none), shown.get(shown.indexOf(app.getString(R.string.network_roaming)) + 1));
        started.click(app.getString(R.string.network_roaming));
        started.click(app.getString(R.string.media_type_images));
        started.click(app.getString(R.string.save));
        shown = started.texts();
        assertEquals(app.getString(R.string.media_type_images), shown.get(shown.indexOf(app.getString(R.string.network_roaming)) + 1));
    }

    @Test
    public void helpLinksToTheLicencesOfTheLibrariesTheAppShips() throws InterruptedException {
        // The licences menu lists each library of the build (its raw resources), and a tapped one shows its licences.
        startWithChat(null);
        started.openSettings();
        started.click(app.getString(R.string.help));
        started.click(app.getString(R.string.open_source_licenses));
        Intent opened = shadowOf(started.activity).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(OssLicensesMenuActivity.class, opened).setup();
        started.untilShown("androidx.activity:activity");
        started.click("androidx.camera:camera-core");
        started.untilShown("androidx.camera:camera-core", "The Apache Software License, Version 2.0\nhttp://www.apache.org/licenses/LICENSE-2.0.txt"
                + "\n\nBSD License\nhttps://chromium.googlesource.com/libyuv/libyuv/+/refs/heads/main/README.chromium");
    }

    /** Whether the folder tab that shows `label` is the selected one. */
    private boolean tabSelected(String label) {
        for (SemanticsNode at = node(label); at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) return at.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
        }
        throw new AssertionError(label + " is no tab");
    }

    @Test
    public void theBuiltInFoldersTabsShowTheirNamesAndTheChosenOneStaysChosenAfterAChat() throws InterruptedException {
        // Jobs: Settings > Chat folders > Add built-in folders (BuiltInFoldersAction), the tabs named by FolderChatUi.filterLabel
        startWithChat("hello");
        started.openSettings();
        started.click(app.getString(R.string.chat_folders_title));
        started.click(app.getString(R.string.chat_folders_add_built_in));
        started.back();
        started.back();
        String unread = app.getString(R.string.chat_list_filter_unread);
        started.untilShown(unread + " 1");
        started.click(unread + " 1");
        assertTrue(tabSelected(unread + " 1"));
        // a chat opened from the Unread tab, then left: the tab is still the one chosen
        started.click("Trips");
        started.untilShown(appState.displayName(peer) + "\nhello");
        started.back();
        started.untilShown("Search chats", unread);
        assertTrue(tabSelected(unread));
    }
}
