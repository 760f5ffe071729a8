package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An open direct chat's title as its controller gives it to the member lookup (DragRecognizer 11, ChatController.resolveText):
 * the counterpart's name, as the chat list's row shows it (ChatTitlesTest); its top bar's title, from the start.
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

    @Test
    public void aNewDirectChatIsOpenedUnderItsCounterpartsName() throws InterruptedException {
        // start a chat with one account on the new chat screen (createGroupChat): the chat handed on to be opened
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        List<ChatListItem> opened = new ArrayList<>();
        await((scope, c) -> ChatCreationUtilsKt.createGroupChat(appState, me, "", new ArrayList<>(List.of(peer)), null, 0L, null, false, 0L,
                phase -> Unit.INSTANCE, id -> Unit.INSTANCE, error -> Unit.INSTANCE,
                (chat, startedAt) -> { opened.add((ChatListItem) chat); return Unit.INSTANCE; }, () -> Unit.INSTANCE, error -> Unit.INSTANCE, c));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(peer, opened.get(0).counterpartPubkey);
        assertEquals(appState.displayName(peer), ChatListUtils.conversationTitle(opened.get(0), appState, STRINGS));
    }

    @Test
    public void aDirectChatOpenedFromTheListIsTitledByTheOtherMember() throws InterruptedException {
        // Job: a direct chat (a nameless group of two) opened from the chat list, its top bar naming the other member.
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        await((scope, c) -> appState.awaitSessionReady(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        StartedApp app = new StartedApp(new android.content.Intent());
        String name = appState.displayName(peer);
        app.untilShown(name);
        app.click(name);
        app.untilShown(app.activity.getString(dev.ipf.whitenoise.android.R.string.conversation_search_open), name);
        assertFalse(app.texts().toString(), app.texts().contains("null"));
    }
}
