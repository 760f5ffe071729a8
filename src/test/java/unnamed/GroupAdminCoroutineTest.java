/*
 * Checks that running GroupAdminCoroutine over a two-account group marks both accounts' keys as
 * requested on the controller, and that the invited account's profile becomes known afterwards.
 * After bootstrapping, two identities are created and one makes a group inviting the other. The
 * test then builds a ChatController from a hand-built AppGroupRecordFfi and runs the coroutine
 * through the shared await helper.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupEncryptedMediaComponentFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppProtocolProfileFfi;
import dev.ipf.marmotkit.SelfMembershipFfi;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GroupAdminCoroutine.kt: a conversation's group loads, run over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupAdminCoroutineTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void theMembersKeysAreMarkedRequestedAndTheirProfilesKept() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(other), null, c));
        AppGroupEncryptedMediaComponentFfi media = new AppGroupEncryptedMediaComponentFfi(0, "", false, null, "", List.of(), List.of(), null);
        // The record is built field by field, with the group id just created, the name and the
        // reader's key, so the controller works on a known record rather than one loaded from the
        // core.
        AppGroupRecordFfi record = new AppGroupRecordFfi(group, AppProtocolProfileFfi.CURRENT, "", false, "Friends", "", List.of(me), List.of(), "", null, null, null, null,
                media, 0L, false, false, false, SelfMembershipFfi.MEMBER, false, null, false, null, false, null, null, null);
        ChatController controller = new ChatController(appState, record, null, null, false, null, me, new ChatCallback());

        // The profile must be unknown before the coroutine runs, so the later non-null check shows
        // it arrived afterwards.
        assertNull(appState.profileFor(other));
        await((scope, c) -> new GroupAdminCoroutine((byte) 0, null, controller, group).invoke(c));

        // Comparing as a set ignores the order in which keys were requested and any repeats.
        assertEquals(Set.of(me, other), controller.requestedMemberKeys);
        // The profile turns up asynchronously. This polls up to 100 times at 20 ms, about 2
        // seconds in all, before the final assertion decides.
        for (int i = 0; i < 100 && appState.profileFor(other) == null; i++) Thread.sleep(20);
        assertNotNull(appState.profileFor(other));
    }
}
