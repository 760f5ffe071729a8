package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list's connection retry (ChatRepository.retryConnection): the active account's chats read again, no one else's. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRetryTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void aRetryReadsTheActiveAccountsChatsUnlessAnotherAccountIsActiveOrTheSessionClosed() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));

        // the retry after the wait reads the chats made meanwhile
        assertTrue(await((scope, c) -> chats.retryConnection(null, 5L, c)));
        assertEquals(group, chats.chats().get(0).groupIdHex);
        assertEquals(SyncPhase.Ready, chats.stateHolder.current().phase);

        // a retry asked for another account than the active one reads nothing
        long epoch = chats.currentEpoch();
        assertFalse(await((scope, c) -> chats.retryConnection(peer, 0L, c)));
        assertEquals(epoch, chats.currentEpoch());
        // nor one of a closed session
        chats.close();
        assertFalse(await((scope, c) -> chats.retryConnection(null, 0L, c)));
        assertEquals(epoch, chats.currentEpoch());
    }
}
