package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.ChatListRowFfi;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list's titles and its search over titles, previews, descriptions and ids. */
@RunWith(RobolectricTestRunner.class)
public class ChatListUtilsTest {
    private static final FlowHandler STRINGS = new FlowHandler("Unnamed group", "Unavailable", "Untitled", "%1$d members", "Just you");

    private static ChatListItem chat(String id, String name, String lastText, String other, int members, boolean alone) {
        ChatListRowFfi row = ChatListItemTest.row(ChatListItemTest.preview(lastText, 9L, false, null, 0), 0L, 0L, 0L, false);
        return new ChatListItem(ChatListItemTest.group(id, name), null, other, members, null, other, members, alone, row, null, null, null,
                false, 0L, 0);
    }

    private static List<String> ids(List rows) {
        return rows.stream().map(row -> ((ChatListItem) row).groupIdHex).toList();
    }

    @Test
    public void aChatWithoutANameGetsAGeneratedTitle() {
        // The counterpart's name (a direct chat) is read from the core's profiles: the stand-in core has none.
        AccountManager accounts = null;
        assertEquals("5 members", ChatListUtils.conversationTitle(chat("01", "", "", null, 5, false), accounts, STRINGS));
        assertEquals("Just you", ChatListUtils.conversationTitle(chat("01", "", "", null, 1, true), accounts, STRINGS));
        assertEquals("Untitled", ChatListUtils.conversationTitle(chat("01", "", "", null, 0, false), accounts, STRINGS));
        // The rows' title function hands each row on to conversationTitle.
        assertEquals("Just you", new TransformingInvoker(accounts, STRINGS, (byte) 2).invoke(chat("01", "", "", null, 1, true)));
    }

    @Test
    public void searchPutsTitleMatchesFirstAndKeepsMessageOnlyMatchesApart() {
        // "0B" and "0b" are one chat: the row that matched by its title replaces the one that matched by its preview.
        List<ChatListItem> rows = List.of(chat("0B", "Other", "cafe later", null, 3, false), chat("0a", "Lunch", "see you at the cafe", null, 3, false),
                chat("0b", "Cafe crew", "hi", null, 3, false), chat("0c", "Work", "hi", null, 3, false),
                chat("0d", "Gym", "hi", null, 3, false));
        ChatListSections found = ChatListUtils.filterChatRows(rows, " CAFE ", null, STRINGS, Set.of("0C"), null);
        assertEquals(List.of("0b", "0a"), ids(found.rows()));
        assertEquals(List.of("0c"), ids(found.messageMatches()));
        // A blank query keeps the order and applies only the enabled groups.
        assertEquals(List.of("0B", "0b", "0d"), ids(ChatListUtils.filterChatRows(rows, " ", null, STRINGS, Set.of(), Set.of(" 0D", "0b")).rows()));
    }

    @Test
    public void idsMatchOnlyAHexQueryOfEightOrMore() {
        List<ChatListItem> rows = List.of(chat("deadbeef01", "Lunch", "hi", null, 3, false));
        assertEquals(1, ChatListUtils.filterChatRows(rows, "DEADBEEF", null, STRINGS, Set.of(), null).rows().size());
        assertEquals(0, ChatListUtils.filterChatRows(rows, "dead", null, STRINGS, Set.of(), null).rows().size());
    }
}
