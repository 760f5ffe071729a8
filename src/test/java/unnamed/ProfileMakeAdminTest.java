/*
 * Creates three identities and a group made by the last one, then drives ProfileSheetAction with
 * tag 1 on that group's chat item and reads the admin list back from the core. It checks that a
 * successful promotion returns the sheet to the profile page and that a tap while busy starts
 * nothing. It also checks that with no active account the core is not called, busy is reset and
 * the picker page stays.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.GroupDetailsFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile sheet's "make admin" (ProfileSheetAction 1): the profile's account made an admin of the chosen group. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMakeAdminTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads the admin list as the given account sees it, awaiting the core's suspend call.
     */
    private List<String> admins(String account, String group) throws InterruptedException {
        return ((GroupDetailsFfi) await((scope, c) -> appState.getMarmot().groupDetails(account, group, c))).getGroup().getAdmins();
    }

    @Test
    public void theProfilesAccountBecomesAnAdminOfTheChosenGroupAndTheSheetGoesBackToTheProfile() throws InterruptedException {
        // make the profile's account an admin of a group
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // me creates the group with peer and other as members; only peer is promoted below.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer, other), null, c));
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        ChatListItem chosen = chats.chatItemForGroup(group);
        MutableState<Object> page = state(ProfileMode.ADD_TO_GROUPS);
        MutableState<Boolean> busy = state(false);
        ProfileSheetAction makeAdmin = new ProfileSheetAction(appState, state(peer), busy, page, (byte) 1);

        makeAdmin.invoke(chosen);
        // The action finishes off the calling thread, so the test polls busy for up to about five
        // seconds.
        for (int i = 0; i < 500 && busy.getValue(); i++) Thread.sleep(10);
        assertEquals(false, busy.getValue());
        assertSame(ProfileMode.PROFILE, page.getValue());
        // me stays first in the list and peer is appended after it.
        assertEquals(List.of(me, peer), admins(me, group));

        // while a change runs, another tap starts none
        page.setValue(ProfileMode.ADD_TO_GROUPS);
        // Setting busy by hand stands for a change already in progress; the action must notice it
        // and leave the core alone.
        busy.setValue(true);
        new ProfileSheetAction(appState, state(other), busy, page, (byte) 1).invoke(chosen);
        // Waiting 50 ms gives a wrongly started promotion of other time to land, so an unchanged
        // list shows that none began.
        Thread.sleep(50);
        assertEquals(List.of(me, peer), admins(me, group));
        // with no active account the core is not asked; the picker stays, no longer busy
        appState.activePubkeyFlow.setValue(null);
        busy.setValue(false);
        new ProfileSheetAction(appState, state(other), busy, page, (byte) 1).invoke(chosen);
        for (int i = 0; i < 500 && busy.getValue(); i++) Thread.sleep(10);
        assertEquals(false, busy.getValue());
        // On that early exit busy is reset, but the page is not switched back to the profile.
        assertSame(ProfileMode.ADD_TO_GROUPS, page.getValue());
        assertEquals(List.of(me, peer), admins(me, group));
    }
}
