package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.GroupDetailsFfi;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The new group screen's create button: createGroupChat makes the group through the core, sets its timer and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupChatTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final List<Object> seen = new ArrayList<>();

    /** createGroupChat as the create button calls it; what each callback got is noted in [seen]. */
    private void create(String account, String name, List<String> members, long retention, String existing) throws InterruptedException {
        await((scope, c) -> ChatCreationUtilsKt.createGroupChat(appState, account, name, new ArrayList<>(members), null, retention, existing,
                existing != null, 0L,
                phase -> { seen.add(phase); return Unit.INSTANCE; },
                id -> { seen.add("id " + id); return Unit.INSTANCE; },
                error -> { seen.add("create failed"); return Unit.INSTANCE; },
                (chat, startedAt) -> { seen.add(chat); return Unit.INSTANCE; },
                () -> { seen.add("loaded"); return Unit.INSTANCE; },
                error -> { seen.add("load failed"); return Unit.INSTANCE; }, c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGroupIsMadeWithItsNameMembersAndTimerAndOpenedOnceEvenOnARetry() throws InterruptedException {
        // create a group: name, members and disappearing timer
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        create(me, "Friends", List.of(peer), 3600L, null);

        String group = ((String) seen.get(1)).substring(3);
        // the chat is loaded (onLoaded) after the timer is set, then handed on
        assertEquals(List.of(RetentionPhase.Creating, "id " + group, RetentionPhase.ApplyingRetention, "loaded"), seen.subList(0, 4));
        GroupDetailsFfi details = await((scope, c) -> appState.getMarmot().groupDetails(me, group, c));
        assertEquals("Friends", details.getGroup().getName());
        assertEquals(List.of(me), details.getGroup().getAdmins());
        assertEquals(3600L, details.getGroup().getDisappearingMessageSecs_s_VKNKU());
        List<String> members = new ArrayList<>();
        for (GroupMemberDetailsFfi member : details.getMembers()) members.add(member.getMemberIdHex());
        assertEquals(List.of(me, peer), members);
        // the opened chat is the group's, and the user is told
        assertEquals(group, ((ChatListItem) seen.get(4)).groupIdHex);
        assertEquals("Friends", ((ChatListItem) seen.get(4)).group.getName());
        assertEquals(appState.appContext.getString(R.string.toast_chat_created), ShadowToast.getTextOfLatestToast());

        // The retry of a group made before: not made again, its timer not sent again, the same group opened.
        seen.clear();
        ShadowToast.reset();
        create(me, "Friends", List.of(peer), 3600L, group);
        assertEquals(List.of("id " + group, "loaded"), seen.subList(0, 2));
        assertEquals(group, ((ChatListItem) seen.get(2)).groupIdHex);
        assertEquals(1, appState.getMarmot().chatList(me, false).size());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aCreateTheCoreRefusesOrAGroupThatCannotBeReadBackIsReported() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // an account the core does not hold: nothing made, the failure reported, no chat opened
        create("ab".repeat(32), "Friends", List.of(), 0L, null);
        assertEquals(List.of(RetentionPhase.Creating, "create failed"), seen);
        assertTrue(appState.getMarmot().chatList(me, false).isEmpty());

        // a group id whose chat the core cannot read: the load's failure is reported, nothing opened
        seen.clear();
        create(me, "Friends", List.of(), 0L, "00ff");
        assertEquals(List.of("id 00ff", "load failed"), seen);
    }

    @Test
    public void aPictureFromAnAddressIsTakenAsTheNewGroupsPicture() throws InterruptedException {
        // Job: the new group's picture from an image's address (its image sheet's Apply), made ready as a picked photo is
        // (ImageDecodeUtils.decodeImageBytes); the sheet closes on the create screen with it, and says nothing against it.
        AccountRepository started = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        await((scope, c) -> started.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> started.createIdentity(c))).getAccountIdHex();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2400, 100, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        String address = await((scope, c) -> started.getMarmot().uploadProfileImage(me, png.toByteArray(), "image/png", null, c));
        StartedApp app = new StartedApp(new android.content.Intent());
        app.untilShown("Search chats");
        app.click(app.activity.getString(R.string.new_chat));
        app.click(app.activity.getString(R.string.new_group));
        app.click(app.activity.getString(R.string.group_image_search_title));
        String field = app.activity.getString(R.string.group_avatar_url);
        app.untilShown(field);
        app.type(field, address);
        app.click(app.activity.getString(R.string.group_image_search_apply));
        app.until(texts -> !texts.contains(field) && texts.contains(app.activity.getString(R.string.create)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
