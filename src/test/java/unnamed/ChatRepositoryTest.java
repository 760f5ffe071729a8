package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ChatRepository over the core's stand-in: the lists read from the core, and the archive job moving chats
 * between them, and one chat's row read again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRepositoryTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void archivesAndBringsBackTheGroupsTheCoreTakes() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        assertEquals(group, chats.chats().get(0).groupIdHex);

        assertEquals(1, (int) await((scope, c) -> chats.setArchived(List.of(group), true, c)));
        assertEquals(List.of(), chats.chats());
        assertEquals(group, chats.archivedChats().get(0).groupIdHex);
        assertNotNull(chats.updatedAt());
        chats.refresh();
        assertEquals(group, chats.archivedChats().get(0).groupIdHex);

        // a group the core refuses is skipped; the others still move back
        assertEquals(1, (int) await((scope, c) -> chats.setArchived(List.of("00ff", group), false, c)));
        assertEquals(List.of(), chats.archivedChats());
        assertEquals(1, chats.chats().size());
        assertEquals(0, (int) await((scope, c) -> chats.setArchived(List.of("00ff"), true, c)));
    }
    @Test
    public void fetchShowsAChatsNewMessageInItsRow() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        await((scope, c) -> appState.getMarmot().sendText(me, group, "fresh", c));

        ChatListItem fetched = await((scope, c) -> chats.fetch(group, c));
        assertEquals("fresh", fetched.latestMessage.getPlaintext());
        assertEquals("fresh", chats.chats().get(0).latestMessage.getPlaintext());
        // a group the core does not hold leaves the lists as they are
        assertNull(await((scope, c) -> chats.fetch("00ff", c)));
        assertEquals(1, chats.chats().size());
    }
}
