package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.ChatConversationKindFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** A chat folder's chats (SharedHelpers.matchingGroupIds): the chats put into it and those its rule takes. */
public class FolderRuleTest {
    private static final String SELF = "aa00";

    private static ChatListItem chat(String id, String title, String other, boolean unread, ChatConversationKindFfi kind) {
        ChatListRowFfi row = ChatListItemTest.row(null, 0L, 0L, 0L, false);
        row.setHasUnread(unread);
        row.setConversationKind(kind);
        return new ChatListItem(ChatListItemTest.group(id, title), null, other, 2, new MemberSet(Set.of(SELF, other)), null, 0, false, row,
                null, null, null, false, 0L, 0x60);
    }

    private static final ChatListItem PICKED = chat("AB01", "Family", "bb01", false, ChatConversationKindFfi.GROUP);
    private static final ChatListItem UNREAD_GROUP = chat("ab02", "Team Work", "bb02", true, ChatConversationKindFfi.GROUP);
    private static final ChatListItem READ_DIRECT = chat("ab03", "Bob", "bb03", false, ChatConversationKindFfi.DIRECT);
    private static final ChatListItem MUTED_UNREAD_DIRECT = chat("ab04", "Carol", "bb04", true, ChatConversationKindFfi.DIRECT);
    private static final List<ChatListItem> CHATS = List.of(PICKED, UNREAD_GROUP, READ_DIRECT, MUTED_UNREAD_DIRECT);

    private static Set<String> ids(CategoryPrefs rule) {
        return SharedHelpers.matchingGroupIds(CHATS, Set.of("ab01", "ff99"), rule, SELF, id -> id.equals("ab04"), c -> c.group.getName());
    }

    @Test
    public void aFolderHoldsItsPickedChatsAndWhatItsRuleTakes() {
        // The default rule adds nothing; a picked id missing from the list is not given back.
        assertEquals(Set.of("ab01"), ids(null));
        assertEquals(Set.of("ab01", "ab02"), ids(new CategoryPrefs(Set.of(), true)));
        // A rule with only the archived flag takes every chat of the (archived) list but the muted one.
        assertEquals(Set.of("ab01", "ab02", "ab03"), ids(new CategoryPrefs(Set.of(), false, false, null, false, true)));
    }

    @Test
    public void theRuleFlagsNarrowWhatItTakes() {
        assertEquals(Set.of("ab01", "ab02"), ids(new CategoryPrefs(Set.of(), false, false, null, true, false)));
        assertEquals(Set.of("ab01", "ab02", "ab04"), ids(new CategoryPrefs(Set.of(), true, true, null, false, false)));
    }

    @Test
    public void peopleAndKeywordPickChatsByMemberAndTitle() {
        // The account itself is in every chat, so it picks none.
        assertEquals(Set.of("ab01", "ab03"), ids(new CategoryPrefs(Set.of(SELF, "BB03"))));
        assertEquals(Set.of("ab01", "ab02"), ids(new CategoryPrefs(Set.of(), false, false, "WORK", false, false)));
    }
}
