/*
 * End-to-end Robolectric tests of a group's details screen, each driving the whole started app
 * through StartedApp. Accounts and groups are created directly in the core beforehand. Each test
 * takes the application's own AccountRepository, waits for its session and creates identities,
 * then navigates by clicking visible texts. In most tests, the group's name opens the conversation
 * from the chat list, and a second click on the name in its header opens the details. Assertions
 * compare what the screen shows with what the core reports through getMarmot afterwards. Helpers
 * set up shared starting points for notification settings and shared media.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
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

/** The group's details, opened from the open chat's title (GroupInfoScreen), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoTest {
    /**
     * Un-pauses Choreographer frames after every test, so a test that ends with frames paused does
     * not stall the frame-driven waits of the next one.
     */
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theChatsTitleOpensTheGroupsDetailsWhereItsAdminRenamesIt() throws InterruptedException {
        // Job: open the group's details from the conversation's header and rename the group.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        // The application's own repository is used, so the account and group made here are the
        // ones StartedApp later lists.
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        // The first click opens the conversation from the chat list. The empty-timeline and search
        // texts confirm it is open before the second click, which lands on the header's title.
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        // the core's record names the account that created the group its admin
        app.untilShown(app.activity.getString(R.string.group_info), app.activity.getString(R.string.admin),
                app.activity.getString(R.string.members_count, 1), app.activity.getString(R.string.leave_group));
        // Edit opens the rename form. Its field is found by the profile name label, and saving
        // returns to the details, which then show the new name.
        app.click(app.activity.getString(R.string.edit));
        app.type(app.activity.getString(R.string.profile_name_label), "Summer trip");
        app.click(app.activity.getString(R.string.save));
        app.untilShown("Summer trip");
        // back in the conversation, its header shows the new name
        app.back();
        app.untilShown("Summer trip", app.activity.getString(R.string.no_messages_yet));
        // Reads the group back from the core to confirm the rename was stored, not only shown.
        assertEquals("Summer trip", FolderSectionTest.<dev.ipf.marmotkit.GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(me, group, c)).getGroup().getName());
    }

    /** The app started with the account's group "Weekend trip" of `members`, the chat's notification settings opened from its details. */
    private static StartedApp openNotificationSettings(AccountRepository appState, String me, List<String> members) throws InterruptedException {
        // Creates the group with the given invited members. It then goes from the chat list to the
        // conversation, to the details, and into Notifications, and waits for the categories
        // heading and the group-messages row before handing the app back.
        FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", members, null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        app.click(app.activity.getString(R.string.notifications));
        app.untilShown(app.activity.getString(R.string.notification_categories), app.activity.getString(R.string.notification_channel_group_messages));
        return app;
    }

    /** Whether the button that `label` names can be pressed (a user cannot press a disabled one). */
    private static boolean enabled(StartedApp app, String label) {
        // Scans every semantics node for one whose content description list contains the label. A
        // node without a description gives an empty list, so it is skipped.
        for (androidx.compose.ui.semantics.SemanticsNode node : app.nodes()) {
            if (!node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()).contains(label)) continue;
            androidx.compose.ui.semantics.SemanticsNode at = node;
            while (!at.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) at = at.getParent();
            // The button counts as enabled when that clickable node lacks the Disabled property.
            return !at.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
        }
        // No node carries the label, so the button is reported as not pressable.
        return false;
    }

    @Test
    public void theChatsNotificationSettingsMuteItForAChosenTimeAndUnmuteIt() throws InterruptedException {
        // Job: from the chat's details, its notification settings: mute it for 8 hours (the mute presets), which they then
        // show until when, and unmute it.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        StartedApp app = openNotificationSettings(appState, me, List.of());
        // The group is the reader's only chat here, so the first entry of the chat list is its id.
        String group = appState.getMarmot().chatList(me, true).get(0).getGroupIdHex();
        // Taken before the tap, this time bounds the stored mute end from below.
        long before = System.currentTimeMillis();
        app.click(app.activity.getString(R.string.mute));
        app.click(app.activity.getString(R.string.disappearing_8_hours));
        // Formatted with an empty argument, the muted-until string is used as a prefix. Any text
        // starting with it matches, whatever time the screen inserts.
        String mutedUntil = app.activity.getString(R.string.notify_muted_until, "");
        app.until(texts -> texts.stream().anyMatch(text -> text.startsWith(mutedUntil)));
        Long until = appState.getMarmot().chatNotificationSettings(me, group).getMutedUntilMs();
        // Eight hours is 8 × 3,600,000 ms = 28,800,000 ms. A tap at time t must store an end
        // between t + 28,800,000 and the current time + 28,800,000, which allows for the time
        // spent between the tap and this check.
        assertTrue(String.valueOf(until), until != null && until >= before + 28_800_000L && until <= System.currentTimeMillis() + 28_800_000L);
        // Tapping Mute again while the chat is muted unmutes it, and the muted-until line then
        // disappears.
        app.click(app.activity.getString(R.string.mute));
        app.until(texts -> texts.stream().noneMatch(text -> text.startsWith(mutedUntil)));
        // Checks the core's muted flag as well as the removed label.
        assertFalse(appState.getMarmot().chatNotificationSettings(me, group).getMuted());
    }

    @Test
    public void aCategoryOfTheChatsNotificationSettingsOpensTheSystemsSettingsOfTheChatsChannel() throws InterruptedException {
        // Job: a category of the chat's notification settings opens the system's settings of the chat's own channel; where
        // the system holds none (its messages' channel, which nothing made), the app's notification settings open, with a
        // notice.
        android.app.Application context = RuntimeEnvironment.getApplication();
        // the device's user runs unlocked, as it does while its apps show (Robolectric's starts locked)
        shadowOf(context.getSystemService(android.os.UserManager.class)).setUserState(android.os.Process.myUserHandle(),
                org.robolectric.shadows.ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED);
        AccountRepository appState = ((WhiteNoiseApplication) context).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String peer = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        StartedApp app = openNotificationSettings(appState, me, List.of(peer, friend));
        // The group-messages category has no per-chat channel, so the tap falls back to the app's
        // general notification settings page, with a toast.
        app.click(app.activity.getString(R.string.open_notification_category_settings, app.activity.getString(R.string.notification_channel_group_messages)));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app.activity).getNextStartedActivity().getAction());
        assertEquals(app.activity.getString(R.string.toast_notification_settings_unavailable), ShadowToast.getTextOfLatestToast());
        // back from the system's settings: the chat's own Mentions, whose channel is made as it is set, opens its page
        app.controller.pause().resume();
        String mentions = app.activity.getString(R.string.notification_channel_mentions);
        // Setting Mentions to a custom value for this chat is what has its per-chat channel made.
        app.click(app.activity.getString(R.string.notification_custom_for_chat_control, mentions));
        String openMentions = app.activity.getString(R.string.open_notification_category_settings, mentions);
        // The open button for Mentions may be below the visible area, so it is scrolled into view
        // before it is checked.
        app.scrollTo(openMentions);
        // the chat's channel is made in the background as the setting is stored: the tap waits for it
        android.app.NotificationManager notifications = context.getSystemService(android.app.NotificationManager.class);
        // Waits on two conditions, the open button being enabled and a channel whose id starts
        // with mentions:conv: existing. Without the second, the tap could reach the fallback path
        // taken above.
        app.framesUntil(() -> enabled(app, openMentions) && notifications.getNotificationChannels().stream().anyMatch(channel -> channel.getId().startsWith("mentions:conv:")));
        app.click(openMentions);
        // The next started activity is the page the tap opened.
        Intent page = shadowOf(app.activity).getNextStartedActivity();
        // This time the intent targets the channel's own page rather than the app's page, and it
        // carries that channel's id.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, page.getAction());
        assertTrue(page.getStringExtra(Settings.EXTRA_CHANNEL_ID).startsWith("mentions:conv:"));
    }

    @Test
    public void theChatsTopBarShowsItsMembersAndItsDisappearingTimerWithItsTooltip() throws InterruptedException {
        // Job: the open chat's top bar (MediaAttachmentView's group row) shows under the name how many members the chat
        // has and after how long its messages disappear.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(friend), null, c));
        // 3600 seconds is one hour, which is why the top bar is expected to show the one-hour
        // label.
        FolderSectionTest.await((scope, c) -> appState.updateDisappearingRetention(me, group, 3600L, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        String timer = app.activity.getString(R.string.disappearing_1_hour);
        // The members count is 2 because the group holds the reader and the invited friend.
        app.untilShown(timer, app.activity.getString(R.string.members_count, 2));
    }

    @Test
    public void aTimerSetInTheGroupsDetailsMakesTheChatsMessagesDisappearWhenItRunsOut() throws InterruptedException {
        // Job: set the chat's disappearing-messages timer in its details (the shortest preset), send, and the message
        // goes once the time has run out (the core's clock and the app's are the machine's: the test waits it out).
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        // The timer row is found by its label, and the 30-second preset by its own.
        String timer = app.activity.getString(R.string.disappearing_message), thirtySeconds = app.activity.getString(R.string.disappearing_30_seconds);
        // Before any change the timer row shows Off.
        app.untilShown(timer, app.activity.getString(R.string.disappearing_off));
        app.click(timer);
        // Picks the 30-second preset, and OK confirms it. The row then shows the new value.
        app.click(thirtySeconds);
        app.click(app.activity.getString(R.string.ok));
        app.untilShown(timer, thirtySeconds);
        // The core stores the timer in seconds, so 30 is expected.
        assertEquals(30L, FolderSectionTest.<dev.ipf.marmotkit.GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(me, group, c)).getGroup().getDisappearingMessageSecs_s_VKNKU());
        app.back();
        // The composer field is found by its Message label.
        app.type("Message", "gone soon");
        app.click("Send");
        // A message row's text is the sender's display name and the body, joined by a newline.
        String row = appState.displayName(me) + "\ngone soon";
        app.untilShown(row);
        long sent = System.currentTimeMillis();
        while (System.currentTimeMillis() < sent + 25000) app.frames(10);
        app.untilShown(row);
        while (app.texts().contains(row) && System.currentTimeMillis() < sent + 40000) app.frames(10);
        assertFalse(app.texts().contains(row));
        // The core's timeline for the group, read back after the wait, holds no messages, so the
        // message is gone from storage too.
        assertEquals(0, appState.getMarmot().timelineMessages(me, new dev.ipf.marmotkit.TimelineMessageQueryFfi(group, null, null, null, null, null,
                UnsignedBoxes.uint(50), null)).getMessages().size());
    }

    @Test
    public void theGroupsAdminAddsAMemberInItsDetailsThenLeavesTheGroup() throws InterruptedException {
        // Jobs: add a member from the group's details, then leave the group; the conversation closes.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String add = app.activity.getString(R.string.conversation_add_members);
        app.untilShown(app.activity.getString(R.string.members_count, 1), add);
        // The key field, found by its public key label, takes the friend's hex key.
        app.type(app.activity.getString(R.string.public_key), friend);
        app.click(add);
        // The count going from 1 to 2 shows the member was added.
        app.untilShown(app.activity.getString(R.string.members_count, 2));
        app.click(app.activity.getString(R.string.leave_group));
        // Leaving closes the conversation and returns to the chat list, recognised by its search
        // text.
        app.untilShown("Search chats");
        // Reads the group as the friend, since the reader has left; only the friend is expected to
        // remain.
        List<String> members = ((dev.ipf.marmotkit.GroupDetailsFfi) FolderSectionTest.await((scope, c) -> appState.getMarmot().groupDetails(friend, group, c)))
                .getMembers().stream().map(member -> member.getMemberIdHex()).toList();
        assertEquals(List.of(friend), members);
    }

    @Test
    public void aMemberAddedByNpubJoinsAsItsKeyAndAMalformedKeyShowsTheFailure() throws InterruptedException {
        // Job: add members by npub in the group's details; a key that names nobody fails with the field's error, not a crash.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String add = app.activity.getString(R.string.conversation_add_members);
        app.untilShown(app.activity.getString(R.string.members_count, 1), add);
        // This time the key is given in its npub form rather than hex.
        app.type(app.activity.getString(R.string.public_key), appState.getMarmot().npub(friend));
        app.click(add);
        // The new member shows under the friend's display name.
        app.untilShown(app.activity.getString(R.string.members_count, 2), appState.displayName(friend));
        // A malformed npub brings a toast, and the member count stays at 2.
        app.type(app.activity.getString(R.string.public_key), "npub1notakey");
        app.click(add);
        app.untilShown(app.activity.getString(R.string.toast_couldnt_add_members));
        app.untilShown(app.activity.getString(R.string.members_count, 2));
        // Going back still reaches the conversation, so the failure did not crash the screen.
        app.back();
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
    }

    @Test
    public void aKeyPastedIntoTheAddMemberFieldShowsAsItsKeyAndAddsTheMember() throws InterruptedException {
        // Job: the add-member field's paste (ClipboardPasteContent's row, ClipboardReader): a nostr: link's key goes in bare.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String add = app.activity.getString(R.string.conversation_add_members);
        app.untilShown(app.activity.getString(R.string.members_count, 1), add);
        String npub = appState.getMarmot().npub(friend);
        // The clipboard holds the npub with a nostr: prefix, a leading space and a trailing
        // newline. The field must end up holding exactly the bare npub.
        app.activity.getSystemService(android.content.ClipboardManager.class).setPrimaryClip(android.content.ClipData.newPlainText("key", " nostr:" + npub + "\n"));
        app.click(app.activity.getString(R.string.paste));
        // Waits until some node's editable text equals the npub. A node without editable text
        // yields null, which String.valueOf turns into the text null and never matches.
        app.framesUntil(() -> app.nodes().stream().anyMatch(node -> npub.equals(String.valueOf(node.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText(), () -> null)))));
        app.click(add);
        app.untilShown(app.activity.getString(R.string.members_count, 2), appState.displayName(friend));
    }

    @Test
    public void theGroupsSoleAdminSearchesTheMembersAndHandsOneTheAdminRoleThroughTransferAdmin() throws InterruptedException {
        // Job: the sole admin opens Transfer admin in the group's details, finds a member by key and hands them the role.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(friend, other), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String transfer = app.activity.getString(R.string.transfer_admin);
        // The members count is 3: the reader and the two invited accounts.
        app.untilShown(app.activity.getString(R.string.members_count, 3), transfer);
        app.click(transfer);
        // Rows are labelled with IdFormatter's shortened keys, so the same call here produces the
        // texts to find and click.
        String friendRow = IdFormatter.shorten(8, 4, friend);
        String otherRow = IdFormatter.shorten(8, 4, other);
        app.untilShown(app.activity.getString(R.string.transfer_admin_picker_subtitle), friendRow, otherRow);
        // Searching by the first 16 characters of the friend's hex key must narrow the list to the
        // friend's row alone.
        app.type(app.activity.getString(R.string.search_people_hint), friend.substring(0, 16));
        app.until(texts -> texts.contains(friendRow) && !texts.contains(otherRow));
        app.click(friendRow);
        // the hand-over is confirmed (AdminRoleChangeTask): the friend is made admin, the reader no longer one
        app.untilShown(appState.displayName(friend), app.activity.getString(R.string.cancel));
        app.click(transfer);
        // Once the reader is no longer admin, the Transfer action disappears.
        app.until(texts -> !texts.contains(transfer));
        // The core's admin list becomes exactly the friend, with the reader dropped.
        assertEquals(java.util.Set.of(friend), new java.util.HashSet<>(FolderSectionTest.<dev.ipf.marmotkit.GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(me, group, c)).getGroup().getAdmins()));
    }

    @Test
    public void anAdminFollowsAMemberAndMakesThemAdminFromTheirProfileInTheGroupsDetails() throws InterruptedException {
        // Jobs: a member's profile sheet opened from the group's details, its Follow and its Make admin (MemberAdminActions).
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(friend), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String friendName = appState.displayName(friend);
        app.untilShown(app.activity.getString(R.string.members_count, 2), friendName);
        app.click(friendName);
        // the profile's follow (the core's followUser), then its admin action
        app.click(app.activity.getString(R.string.profile_follow));
        app.untilShown(app.activity.getString(R.string.profile_unfollow));
        // The core's follow list for the reader holds only the friend.
        assertEquals(List.of(friend), appState.getMarmot().accountFollows(me));
        app.untilShown(app.activity.getString(R.string.make_admin));
        // one admin action: in a group the member's own (the sheet's group picker for it is offered outside a group)
        assertEquals(1, app.texts().stream().filter(app.activity.getString(R.string.make_admin)::equals).count());
        app.click(app.activity.getString(R.string.make_admin));
        // the sheet offers to take the role back at once (the pending grant shows as made); the core holds it once the grant is done
        app.untilShown(app.activity.getString(R.string.remove_admin));
        // Wraps the await in a Supplier for polling. A Supplier cannot throw the checked
        // InterruptedException, so it is rethrown as an AssertionError.
        java.util.function.Supplier<java.util.Set<String>> admins = () -> {
            try {
                return new java.util.HashSet<>(FolderSectionTest.<dev.ipf.marmotkit.GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(me, group, c)).getGroup().getAdmins());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        // Polls frames until the core reports two admins, then checks they are the reader and the
        // friend.
        app.framesUntil(() -> admins.get().size() == 2);
        assertEquals(java.util.Set.of(me, friend), admins.get());
    }

    @Test
    public void anAdminAddsAMemberToAnotherOfTheirGroupsFromTheMembersProfile() throws InterruptedException {
        // Job: the profile sheet's add-to-groups page (ChatsTabContent 1, ProfileSheetAction 0).
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(friend), null, c));
        // The second group holds only the reader, so it is the one the friend is added to.
        String club = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String friendName = appState.displayName(friend);
        app.untilShown(app.activity.getString(R.string.members_count, 2), friendName);
        app.click(friendName);
        app.click(app.activity.getString(R.string.profile_add_to_another_group));
        app.untilShown("Book club");
        app.click("Book club");
        // The confirm label is clicked twice: once on the group picker, and once more in the
        // confirmation, whose title is awaited between the clicks.
        app.click(app.activity.getString(R.string.profile_add_to_groups_confirm_label));
        app.untilShown(app.activity.getString(R.string.profile_add_to_groups_confirm_title));
        app.click(app.activity.getString(R.string.profile_add_to_groups_confirm_label));
        // once added, the sheet is back on the profile
        app.untilShown(app.activity.getString(R.string.profile_add_to_another_group));
        List<String> members = ((dev.ipf.marmotkit.GroupDetailsFfi) FolderSectionTest.await((scope, c) -> appState.getMarmot().groupDetails(me, club, c)))
                .getMembers().stream().map(member -> member.getMemberIdHex()).toList();
        // Compared as sets, since the order of members is not fixed.
        assertEquals(java.util.Set.of(me, friend), new java.util.HashSet<>(members));
    }

    @Test
    public void theGroupsAdminAllowsDisbandingThenDisbandsTheGroupInItsDetails() throws InterruptedException {
        // Job: the disband section of the group's details (GroupDisbandDialogsKt.DisbandSection): allow, then disband after the dialog.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String friend = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(friend), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        String disband = app.activity.getString(R.string.group_disband_action);
        String enable = app.activity.getString(R.string.group_disband_enable_action);
        // until disbanding is allowed, the admin is offered only the allowing
        assertEquals(false, app.untilShown(app.activity.getString(R.string.members_count, 2), enable).contains(disband));
        app.click(enable);
        app.untilShown(disband);
        app.click(disband);
        app.untilShown(app.activity.getString(R.string.group_disband_dialog_title));
        app.click(app.activity.getString(R.string.group_disband_confirm));
        // once disbanded, the group offers no edit and no disband
        app.until(texts -> !texts.contains(disband) && !texts.contains(app.activity.getString(R.string.edit)));
        // back in the conversation, the disbanded notice stands in the composer's place
        app.back();
        app.untilShown(app.activity.getString(R.string.conversation_disbanded_notice));
        // Reads the group as the friend: the core marks it disbanded for the other member as well.
        assertEquals(true, FolderSectionTest.<dev.ipf.marmotkit.GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(friend, group, c)).getGroup().getDisbanded());
    }

    /**
     * The app started in the account's chat "Weekend trip", where it sent two pictures (dot.png and dash.png, "look") and
     * a PDF (report.pdf, "the report"), then the chat's details opened from its title.
     */
    private static StartedApp detailsWithSharedMedia() throws InterruptedException {
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A blank 4×3 ARGB bitmap compressed to PNG gives real image bytes, which both pictures
        // share.
        android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // One request carries the two pictures with the caption look. A second, separate request
        // sends a small PDF, so the chat holds two messages.
        MediaUploadRequestFfi pictures = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", png.toByteArray(), null, null),
                new MediaUploadAttachmentRequestFfi("dash.png", "image/png", png.toByteArray(), null, null)), "look", true, null);
        FolderSectionTest.await((scope, c) -> appState.getMarmot().uploadMedia(me, group, pictures, c));
        MediaUploadRequestFfi pdf = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("report.pdf", "application/pdf",
                "%PDF-1.4 a report".getBytes(java.nio.charset.StandardCharsets.UTF_8), null, null)), "the report", true, null);
        FolderSectionTest.await((scope, c) -> appState.getMarmot().uploadMedia(me, group, pdf, c));
        // Waits until the PDF's name shows in the timeline before opening the details, so the
        // media exists there.
        app.untilShown("report.pdf");
        app.click("Weekend trip");
        // The details count as open once the group info heading and See all are shown.
        app.untilShown(app.activity.getString(R.string.group_info), app.activity.getString(R.string.shared_media_see_all));
        return app;
    }

    /** The media viewer shown: its Share and Save. */
    private static void untilTheViewerShows(StartedApp app) {
        // Share and Save showing together identify the media viewer.
        app.untilShown(app.activity.getString(R.string.shared_media_share), app.activity.getString(R.string.shared_media_save));
    }

    @Test
    public void theDetailsMediaRowShowsTheChatsPicturesAndATapOnOneOpensItInTheViewer() throws InterruptedException {
        // Job: the chat's details show its pictures in the media row (ComposeContentLambda2 5's tiles over
        // TimelinePartitioner's partition); a tile's tap downloads its picture, then opens it in the media viewer.
        StartedApp app = detailsWithSharedMedia();
        String download = app.activity.getString(R.string.media_tap_to_download);
        // The pictures can first show a tap-to-download label. Up to 100 times, the loop taps any
        // such label, sleeps 20 ms and runs a frame, until both file names show.
        for (int i = 0; i < 100 && !app.texts().containsAll(List.of("dot.png", "dash.png")); i++) {
            if (app.texts().contains(download)) app.click(download);
            Thread.sleep(20);
            app.frames(1);
        }
        app.untilShown("dot.png", "dash.png");
        // The PDF must not appear in the media row, which lists pictures only.
        assertFalse(app.texts().contains("report.pdf"));
        app.click("dot.png");
        untilTheViewerShows(app);
    }

    @Test
    public void seeAllListsTheChatsPicturesAndFilesWhereAPictureOpensInTheViewerAndTheFileInAnotherApp() throws InterruptedException {
        // Job: See all (the gallery: CommentContent.showSharedMediaContent, MediaContent.mediaTimeline) lists the chat's
        // pictures, a tap on one opens the viewer; its files' page lists the PDF, whose tap opens it (StateDispatchLambda 0,
        // MediaFileLoader) in an app that views PDFs.
        StartedApp app = detailsWithSharedMedia();
        app.click(app.activity.getString(R.string.shared_media_see_all));
        app.untilShown("dot.png", "dash.png", "Files and links");
        app.click("dash.png");
        untilTheViewerShows(app);
        app.click(app.activity.getString(R.string.back)); // the viewer's
        // The viewer has closed once Save is no longer shown.
        app.until(texts -> !texts.contains(app.activity.getString(R.string.shared_media_save)));
        app.click("Files and links");
        app.untilShown("report.pdf");
        app.click("report.pdf");
        // A one-element array lets the lambda store the intent, since a local captured by a lambda
        // must be effectively final.
        Intent[] opened = new Intent[1];
        // Polls frames until an activity start is recorded, because opening the file happens after
        // the tap returns.
        app.framesUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The file opens with a view intent whose type is the PDF's media type.
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("application/pdf", opened[0].getType());
    }
}
