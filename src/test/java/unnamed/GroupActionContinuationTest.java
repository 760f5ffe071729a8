/*
 * Checks that a GroupActionContinuation built around a ChatController returns the controller's
 * group members when run through AccountRepository.runInBackground. The test boots the app and
 * creates two identities and two groups, so the call has to pick the right group. It then hands
 * the controller a record for the second group only and compares the returned member ids and self
 * flags with the accounts that made that group.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupEncryptedMediaComponentFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppProtocolProfileFfi;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import dev.ipf.marmotkit.SelfMembershipFfi;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GroupActionContinuation.kt: a conversation's group call, run in the background over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class GroupActionContinuationTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void theMembersCallReadsTheControllersCurrentGroup() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // A decoy group with only the caller as member; a call that read it instead of the
        // controller's group would return just one member, and the final set check would fail.
        await((scope, c) -> appState.getMarmot().createGroup(me, "Alone", List.of(), null, c));
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(other), null, c));
        AppGroupEncryptedMediaComponentFfi media = new AppGroupEncryptedMediaComponentFfi(0, "", false, null, "", List.of(), List.of(), null);
        // Only the group id and name matter here; the other fields are left empty or at default
        // values.
        AppGroupRecordFfi record = new AppGroupRecordFfi(group, AppProtocolProfileFfi.CURRENT, "", false, "Friends", "", List.of(me), List.of(), "", null, null, null, null,
                media, 0L, false, false, false, SelfMembershipFfi.MEMBER, false, null, false, null, false, null, null, null);
        ChatController controller = new ChatController(appState, record, null, null, false, null, null, new ChatCallback());

        Function2 task = new GroupActionContinuation((byte) 6, null, controller, me);
        // The raw Function2 and Continuation casts satisfy runInBackground's generic signature,
        // which is why the class suppresses unchecked warnings.
        List<GroupMemberDetailsFfi> members = (List<GroupMemberDetailsFfi>) await((scope, c) -> appState.runInBackground(task, (Continuation) c));

        Set<String> ids = new HashSet<>();
        for (GroupMemberDetailsFfi member : members) {
            ids.add(member.getMemberIdHex());
            // isSelf must be true exactly for the caller's own id and false for the invited
            // account.
            assertEquals(member.getMemberIdHex().equals(me), member.isSelf());
        }
        // The creator plus the one invited account, with no extra or missing members.
        assertEquals(Set.of(me, other), ids);
    }
}
