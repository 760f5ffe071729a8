package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An open direct chat's title as its controller gives it to the member lookup (DragRecognizer 11, ChatController.resolveText):
 * the counterpart's name, as the chat list's row shows it (ChatTitlesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DirectChatTitleTest {
    private static final FlowHandler STRINGS = new FlowHandler("Unnamed group", "Unavailable", "Untitled", "%1$d members", "Just you");
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void anOpenDirectChatIsTitledByItsCounterpart() throws InterruptedException {
        // the member lookup of an open direct chat, under the chat's title
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatSession session = new ChatSession(appState, () -> false);
        session.refresh();
        ChatListItem chat = session.chatItemForGroup(group);
        // opened as MainShellScreen opens a row: its controller
        ChatController controller = new ChatController(appState, chat.group, chat.memberSnapshot, chat.projection, chat.matchesConversationKind(),
                chat.projection.getLastMessage(), me, new ChatCallback());

        assertEquals(appState.displayName(peer), controller.resolveText(STRINGS));
    }
}
