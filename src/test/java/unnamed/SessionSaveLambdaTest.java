/*
 * Checks that SessionSaveLambda, given an account and a group, returns that group's members as the
 * core lists them. Two identities come from one AccountRepository, a group is made from the first
 * with the second, then the lambda runs as the first account; each step is awaited in order, since
 * each needs the one before.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SessionSaveLambda runs GroupOpContinuation's request (variant 1, a group's members) in the background. */
@RunWith(RobolectricTestRunner.class)
public class SessionSaveLambdaTest {
    @Test
    public void theLambdaReadsTheMembersOfTheAccountsGroup() throws InterruptedException {
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        String me = ((AccountSummaryFfi) await((scope, c) -> repository.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> repository.createIdentity(c))).getAccountIdHex();
        String group = (String) await((scope, c) -> GroupOpContinuationKt.createGroupWith(repository.getMarmot(), me, other, c));

        // The lambda's second constructor argument is passed as null here.
        List<GroupMemberDetailsFfi> members = await((scope, c) -> new SessionSaveLambda(repository, null).invoke(me, group, c));

        // Two members: the creator and the one account added with it.
        assertEquals(2, members.size());
        // isSelf is judged against the account the lambda was invoked with, so only the creator is
        // marked.
        assertTrue(members.stream().anyMatch(m -> m.getMemberIdHex().equals(other) && !m.isSelf()));
        assertTrue(members.stream().anyMatch(m -> m.getMemberIdHex().equals(me) && m.isSelf()));
    }
}
