/*
 * Builds a real group in a freshly bootstrapped AccountRepository, with a peer whose published
 * profile carries a display name and a picture URL. It then drives a ChatController over that
 * group. The test checks that memberDirectory maps the peer, and only the peer, to its picture. It
 * checks that selectGroup on the peer's member fills memberSelection with a SelectedMember holding
 * the profile the core returns. Selecting a member that is not in the group must reset the
 * selection to null. Each await blocks the test thread on one repository call, so the steps run
 * strictly in order.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.AccountManagerTest.members;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation's member sheet: a member's row shows its picture, and a tap selects the member with its profile. */
@RunWith(RobolectricTestRunner.class)
public class MemberSheetSelectionTest {
    /**
     * A new repository over the Robolectric application, so each test starts from its own app
     * state rather than the application's shared one.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void aTappedMemberIsSelectedWithItsProfileOnceTheCoreReadsIt() throws InterruptedException {
        // select a group's member (ActionDispatcher 17 -> ChatController.selectGroup), its row's picture (memberDirectory)
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // Only the peer publishes a profile, which is why the lookup for the local account is
        // expected to be null below.
        await((scope, c) -> appState.getMarmot().publishUserProfileUsingAccountRelays(peer,
                new UserProfileMetadataFfi("ann", "Ann", null, "https://pics.invalid/ann.png", null, null, null), c));
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        // The member list passed in holds both accounts, so findMember can resolve the peer but
        // not an id outside the group.
        ChatController controller = new ChatController(appState, groupRecord(group, me), members(me, peer), null, false, null, null, new ChatCallback());

        assertEquals("https://pics.invalid/ann.png", controller.memberDirectory.lookup(peer));
        assertNull(controller.memberDirectory.lookup(me));

        // selectGroup may start a profile read that finishes later, so the state right after the
        // call is checked separately from the final one.
        controller.selectGroup(controller.findMember(peer));
        MemberSelection shown = controller.memberSelection.current();
        // Either state is accepted because the profile read can complete before this line runs.
        assertTrue(shown instanceof LoadingMember || shown instanceof SelectedMember);
        // Polls up to 500 times at 10 ms, about five seconds, for the read to land; if it never
        // does, the cast on the next line fails the test.
        for (int i = 0; i < 500 && !(controller.memberSelection.current() instanceof SelectedMember); i++) Thread.sleep(10);
        SelectedMember selected = (SelectedMember) controller.memberSelection.current();
        assertEquals(peer, selected.memberIdHex);
        assertEquals("Ann", selected.profile.getDisplayName());

        // a member no longer in the group clears the selection
        controller.selectGroup(controller.findMember("ab".repeat(32)));
        // The id of 64 repeated hex characters matches neither member, and passing findMember's
        // result for it clears the sheet's selection.
        assertNull(controller.memberSelection.current());
    }
}
