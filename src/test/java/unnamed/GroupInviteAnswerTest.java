/*
 * Drives a real core through one AccountRepository to check the invite bar from both sides. Three
 * identities are made, and the last one creates a group and invites the first two. The first then
 * accepts through WelcomeActionLambda and the second declines through ControllerCallbackLambda.
 * Each ChatController is built from the group as that account reads it, and ChatRepository is
 * refreshed per account to read pending invites and chats. Answers finish off the test thread, so
 * waitFor polls the loading flag while idling the main looper. The steps must run in this order,
 * since each assertion depends on the membership the previous step left.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.GroupDetailsFfi;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation's invite bar: an invited member accepts (WelcomeActionLambda) or declines (ControllerCallbackLambda). */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteAnswerTest {
    /**
     * Shared by every step of the test; bootstrapApp runs on it before any identity or group call.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /** Waits up to five seconds, the main looper idled meanwhile (the decline's callback runs there). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds with a 10 ms sleep give the five seconds. The loop stops as soon as the
        // condition holds, and the final assert fails the test if it never did.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Runs whatever is queued on the main looper before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private ChatController conversationOf(String account, String group) throws InterruptedException {
        // The group record is fetched through the core for the given account, so each controller
        // is built from that account's own view of the group.
        AppGroupRecordFfi record = ((GroupDetailsFfi) await((scope, c) -> appState.getMarmot().groupDetails(account, group, c))).getGroup();
        return new ChatController(appState, record, null, null, false, null, account, new ChatCallback());
    }

    @Test
    public void anAcceptedInviteMakesAMemberAndADeclinedOneLeavesTheGroup() throws InterruptedException {
        // accept and decline a group invite
        await((scope, c) -> appState.bootstrapApp(c));
        // Three identities: peer will accept, other will decline, and me, created last, owns the
        // group.
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // The group starts with only its creator; both invites go out in the next call.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(), null, c));
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(me, group, List.of(peer, other), c));
        ChatRepository invites = new ChatRepository(appState);
        // After the refresh, the group is peer's first pending invite.
        invites.refreshFor(peer);
        assertEquals(group, invites.pendingInvites().get(0).groupIdHex);

        ChatController invited = conversationOf(peer, group);
        assertTrue(invited.isPending());
        // Accepting is asynchronous, so the test waits for the loading flag to clear before
        // checking the pending state.
        new WelcomeActionLambda(appState, invited, group, null, (byte) 0).invoke();
        waitFor(() -> !invited.isInviteLoading());
        assertFalse(invited.isPending());
        // After acceptance the invite is gone and the group is peer's one chat.
        invites.refreshFor(peer);
        assertEquals(List.of(), invites.pendingInvites());
        assertEquals(1, invites.chats().size());
        // an invite answered already: the core refuses a second answer, the bar stays as it is
        new WelcomeActionLambda(appState, invited, group, null, (byte) 0).invoke();
        waitFor(() -> !invited.isInviteLoading());
        assertFalse(invited.isPending());

        ChatController declining = conversationOf(other, group);
        // A one-element array lets the lambda count its calls; the wait below expects exactly one.
        int[] left = {0};
        new ControllerCallbackLambda(appState, declining, (kotlin.jvm.functions.Function0<Unit>) () -> {
            left[0]++;
            return Unit.INSTANCE;
        }, (byte) 0).invoke();
        // Both conditions are awaited, because the callback and the end of loading need not arrive
        // together.
        waitFor(() -> left[0] == 1 && !declining.isInviteLoading());
        List<String> members = new ArrayList<>();
        // Members are read as the creator, after the decline.
        for (GroupMemberDetailsFfi member : (List<GroupMemberDetailsFfi>) await((scope, c) -> appState.getMarmot().groupMembers(me, group, c))) {
            members.add(member.getMemberIdHex());
        }
        // The creator and peer remain in that order, and other is gone after declining.
        assertEquals(List.of(me, peer), members);
        invites.refreshFor(other);
        // The account that declined has no chats after its refresh.
        assertEquals(List.of(), invites.chats());
    }
}
