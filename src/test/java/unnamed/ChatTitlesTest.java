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
 * The titles of the chats read from the core (ChatRepository's rows, each with its members): in the chat list
 * (ChatListUtils.conversationTitle), in the forward picker for the sending account (MemberLookup 9, through
 * ChatSupport.resolveChatTitle), and in the share sheet (ChatTitles.displayTitle, through ChatSupport.resolveMemberNames).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTitlesTest {
    private static final FlowHandler STRINGS = new FlowHandler("Unnamed group", "Unavailable", "Untitled", "%1$d members", "Just you");
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void aChatWithoutANameIsTitledByItsMembersAsEachAccountSeesThem() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi peer = await((scope, c) -> appState.createIdentity(c));
        AccountSummaryFfi third = await((scope, c) -> appState.createIdentity(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String p = peer.getAccountIdHex();
        String t = third.getAccountIdHex();
        String direct = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(p), null, c));
        String club = await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(p, t), null, c));
        String unnamed = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(p, t), null, c));
        ProfileSheetReadsKt.saveContact(appState, p, "Bob", "");
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();

        // The chat list: a direct chat by its counterpart's name, a nameless group by its member count.
        assertEquals(peer.getLabel(), ChatListUtils.conversationTitle(row(chats, direct), appState, STRINGS));
        assertEquals("3 members", ChatListUtils.conversationTitle(row(chats, unnamed), appState, STRINGS));
        assertEquals("Book club", ChatListUtils.conversationTitle(row(chats, club), appState, STRINGS));
        // The share sheet: a nameless group by its other members' names, with the nicknames the account gave them.
        DisplayNameLookup names = new DisplayNameLookup(appState, me, (byte) 4);
        assertEquals("Bob", ChatTitles.displayTitle(row(chats, direct), me, names));
        assertEquals("Bob, " + third.getLabel(), ChatTitles.displayTitle(row(chats, unnamed), me, names));

        // The forward picker for another account than the active one: its own chats, titled as it sees them.
        chats.refreshFor(p);
        assertEquals(p, chats.getAccountRef());
        MemberLookup titles = new MemberLookup(appState, p, STRINGS, (byte) 9);
        String myName = appState.displayName(me);
        assertEquals(myName, titles.invoke(row(chats, direct)));
        assertEquals("3 members", titles.invoke(row(chats, unnamed)));
        assertEquals(myName + ", " + third.getLabel(), ChatTitles.displayTitle(row(chats, unnamed), p, new DisplayNameLookup(appState, p, (byte) 4)));
    }

    private static ChatListItem row(ChatRepository chats, String group) {
        return chats.chatItemForGroup(group);
    }
}
