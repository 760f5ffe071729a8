/*
 * These tests turn core chat list rows into list items with ChatListRowMapperKt.toChatListItem and
 * check what each item ends up holding. The short overload takes a row, the active account, a
 * member list and a flag. The long overload also takes a conversation presentation, a stored group
 * record and a markdown body. The first test reads the fields mapped straight from a row. The
 * second checks how the stored record and the presentation fill or override what the row lacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppProtocolProfileFfi;
import dev.ipf.marmotkit.ChatConversationKindFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.ConversationPresentationFfi;
import dev.ipf.marmotkit.GroupLifecycleStateFfi;
import dev.ipf.marmotkit.PresentationResolutionFfi;
import dev.ipf.marmotkit.PresentationSourceFfi;
import dev.ipf.marmotkit.PresentationTextFfi;
import dev.ipf.marmotkit.SelectedAvatarFfi;
import dev.ipf.marmotkit.SelfMembershipFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A core chat list row made into the row the chat list shows (ChatListRowMapper). */
@RunWith(RobolectricTestRunner.class)
public class ChatListRowMapperTest {
    /**
     * Lists "self" and "peer", with "peer" twice, so the mapped member count must drop the
     * duplicate.
     */
    private static final List<AppGroupMemberRecordFfi> TWO = List.of(
            new AppGroupMemberRecordFfi("self", null, true), new AppGroupMemberRecordFfi("peer", null, false),
            new AppGroupMemberRecordFfi("peer", null, false));

    /**
     * The name fills both title fields. The row's preview is "hello", its activity time is 60 and
     * its self membership is MEMBER.
     */
    private static ChatListRowFfi row(String name, String avatarUrl, boolean unread) {
        return new ChatListRowFfi("ab12", false, null, false, false, GroupLifecycleStateFfi.STABLE, false, null, name, name, avatarUrl,
                null, ChatListItemTest.preview("hello", 9L, false, null, 0), 3L, unread, false, 0L, false, null, null, null, 0L, 60L, 0L,
                SelfMembershipFfi.MEMBER, ChatConversationKindFfi.GROUP, false, null, false, null, null);
    }

    @Test
    public void aCoreRowBecomesTheRowTheListShows() {
        ChatListItem item = ChatListRowMapperKt.toChatListItem(row("Book club", null, true), "self", TWO, false);
        assertEquals("ab12", item.groupIdHex);
        assertEquals("Book club", item.getTitle());
        assertEquals("hello", item.getPreviewText(MessageTextCopy.DEFAULT_TEXTS, "No messages yet"));
        assertTrue(item.hasUnread());
        assertTrue(item.isActive());
        assertEquals("received", item.latestMessage.getDirection());
        // Activity time 60 becomes the sort time because it is non-zero.
        assertEquals(ULongBoxes.box(60L), item.getActivitySortTime());
        // The other member of a two-member chat is its counterpart; the duplicate counts once.
        assertEquals("peer", item.otherMemberAccount);
        // Three entries give two members, because the second "peer" counts once.
        assertEquals(2, item.memberCount);
        assertEquals("peer", item.presentationOtherMemberAccount);
        assertFalse(item.presentationActiveAccountIsSoleMember);
        assertTrue(item.isMember("peer"));
    }

    @Test
    public void theStoredRecordAndThePresentationFillWhatTheRowLacks() {
        // The stored record adds a name, an avatar URL with dimensions "10x10" and a hash, and a
        // LEFT membership.
        AppGroupRecordFfi stored = new AppGroupRecordFfi("ab12", AppProtocolProfileFfi.CURRENT, "", false, "Stored name", "", List.of(),
                List.of(), "", "https://a/x.png", "10x10", "hash", null, ChatListItemTest.group("").getEncryptedMedia(), 0L, false,
                false, false, SelfMembershipFfi.LEFT, false, null, false, null, false, null, null, null);
        // A blank row name (" ") lets the stored name through. With "self" as the only member, the
        // active account is flagged as the sole member.
        ChatListItem item = ChatListRowMapperKt.toChatListItem(row(" ", null, false), null, stored, "self",
                List.of(new AppGroupMemberRecordFfi("self", null, true)), null, MarkdownDocuments.emptyDocument, null, false, 0L);
        assertEquals("Stored name", item.group.getName());
        assertEquals("10x10", item.group.getAvatarDim());
        // A row that says MEMBER does not undo a left group the app holds.
        assertEquals(SelfMembershipFfi.LEFT, item.group.getSelfMembership());
        // The LEFT membership taken from the stored record makes the item inactive.
        assertFalse(item.isActive());
        assertTrue(item.presentationActiveAccountIsSoleMember);

        // A presentation for an unnamed group of 5 with a placeholder avatar, other member "other"
        // and CACHED resolution.
        ConversationPresentationFfi presentation = new ConversationPresentationFfi(
                new PresentationTextFfi.UnnamedGroup(ULongBoxes.box(5L), null),
                new SelectedAvatarFfi.Placeholder("seed", PresentationSourceFfi.GROUP), PresentationSourceFfi.GROUP,
                PresentationSourceFfi.GROUP, "other", PresentationResolutionFfi.CACHED);
        ChatListItem presented = ChatListRowMapperKt.toChatListItem(row("", "https://b/y.png", false), presentation, stored, "self", TWO,
                null, MarkdownDocuments.emptyDocument, null, false, 0L);
        // With a placeholder avatar in the presentation, the row's own avatar URL is not kept.
        assertNull(presented.group.getAvatarUrl());
        assertEquals("other", presented.presentationOtherMemberAccount);
        assertEquals(5, presented.presentationMemberCount);
        // Without a presentation, the row's new URL replaces the stored one, and the stored
        // "10x10" dimensions are not carried over to it.
        assertNull(ChatListRowMapperKt.toChatListItem(row("", "https://b/y.png", false), null, stored, "self", TWO, null,
                MarkdownDocuments.emptyDocument, null, false, 0L).group.getAvatarDim());
    }
}
