/*
 * These tests wrap core chat records in a ChatListItem and check three values it derives: preview
 * text, whether a search query hides the row, and the activity sort time. The static helpers build
 * groups, previews, rows and messages with every field empty, false, null or zero except the ones
 * a test varies. group, preview and row are package-visible so the row mapper and row rendering
 * tests can build the same records. No state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AppGroupEncryptedMediaComponentFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.AppProtocolProfileFfi;
import dev.ipf.marmotkit.ChatConversationKindFfi;
import dev.ipf.marmotkit.ChatListAttachmentKindFfi;
import dev.ipf.marmotkit.ChatListMessageDeliveryStateFfi;
import dev.ipf.marmotkit.ChatListMessagePreviewFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.GroupLifecycleStateFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.SelfMembershipFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list row: its preview text, the search filter and the sort time. */
@RunWith(RobolectricTestRunner.class)
public class ChatListItemTest {
    /**
     * Wording handed to every getPreviewText call; the expected phrases below assume this default
     * set.
     */
    private static final MessageTextCopy TEXT = MessageTextCopy.DEFAULT_TEXTS;
    /**
     * A markdown body with no content, used for previews and messages so only the plain text
     * argument carries content.
     */
    private static final MarkdownDocumentFfi EMPTY = new MarkdownDocumentFfi(List.of(), false, new byte[0]);

    /**
     * Uses the id "ab12", the same id row() gives its row, so a group and a row built here
     * describe one chat.
     */
    static AppGroupRecordFfi group(String name) {
        return group("ab12", name);
    }

    static AppGroupRecordFfi group(String id, String name) {
        return new AppGroupRecordFfi(id, AppProtocolProfileFfi.CURRENT, "", false, name, "", List.of(), List.of(), "", null, null, null,
                null, new AppGroupEncryptedMediaComponentFfi(0, "", false, null, "", List.of(), List.of(), null), 0L, false, false, false,
                SelfMembershipFfi.MEMBER, false, null, false, null, false, null, null, null);
    }

    /**
     * Only the text, kind, deleted flag, attachment kind and count vary; the timestamp is fixed at
     * 50, which sortTime expects whenever a row has a preview.
     */
    static ChatListMessagePreviewFfi preview(String text, long kind, boolean deleted, ChatListAttachmentKindFfi attachment, int count) {
        return new ChatListMessagePreviewFfi("m1", "s1", null, text, EMPTY, kind, 50L, deleted, attachment, count,
                ChatListMessageDeliveryStateFfi.DELIVERED, null);
    }

    /**
     * The activity, created and updated times and the leaving flag vary; the preview passed in
     * becomes the row's last message.
     */
    static ChatListRowFfi row(ChatListMessagePreviewFfi last, long activity, long created, long updated, boolean leaving) {
        return new ChatListRowFfi("ab12", false, null, false, false, GroupLifecycleStateFfi.STABLE, false, null, "", "", null, null, last,
                0L, false, false, 0L, false, null, null, null, created, activity, updated, SelfMembershipFfi.MEMBER,
                ChatConversationKindFfi.GROUP, false, null, leaving, null, null);
    }

    /**
     * Both timestamps are 40, the sort time expected when an item has this message and no row.
     */
    private static AppMessageRecordFfi message(String text, long kind) {
        return new AppMessageRecordFfi("m0", "received", "ab12", "s1", text, EMPTY, kind, List.of(), null, null, null, 40L, 40L, null);
    }

    private static ChatListItem item(String name, AppMessageRecordFfi latest, ChatListRowFfi row, MemberSet members) {
        return new ChatListItem(group(name), latest, null, 0, members, null, 0, false, row, null, null, null, false, 0L, 0x60);
    }

    /**
     * Puts the preview in a row with all times zero and not leaving, and uses "No messages yet" as
     * the fallback.
     */
    private static String previewOf(ChatListMessagePreviewFfi last) {
        return item("Friends", null, row(last, 0L, 0L, 0L, false), null).getPreviewText(TEXT, "No messages yet");
    }

    @Test
    public void previewRulesBeforeThePlaintext() {
        // The deleted flag wins over the text "hello".
        assertEquals("Deleted a message", previewOf(preview("hello", 9L, true, null, 0)));
        // Kind 1200 with blank text gives the agent stream phrase. A photo shows its count in
        // parentheses, but one audio attachment shows no count.
        assertEquals("Agent stream started", previewOf(preview(" ", 1200L, false, null, 0)));
        assertEquals("Photo (3)", previewOf(preview("", 9L, false, ChatListAttachmentKindFfi.PHOTO, 3)));
        assertEquals("Voice message", previewOf(preview("", 9L, false, ChatListAttachmentKindFfi.AUDIO, 1)));
    }

    @Test
    public void previewFallsBackToTheLatestMessageOrTheGivenText() {
        // With no row, the latest message's text is used.
        ChatListItem noRow = item("Friends", message("earlier text", 9L), null, null);
        assertEquals("earlier text", noRow.getPreviewText(TEXT, "No messages yet"));
        assertEquals("No messages yet", item("Friends", null, null, null).getPreviewText(TEXT, "No messages yet"));
        // No text and no attachment: the generic message text, not the caller's fallback.
        assertEquals("Message", previewOf(preview("", 9L, false, null, 0)));
        // The ChatCallbacks argument carries MediaKind.Video, which names the preview when the
        // row's message has neither text nor attachment.
        ChatListItem withMedia = new ChatListItem(group("F"), null, null, 0, null, null, 0, false, row(preview("", 9L, false, null, 0), 0L, 0L, 0L, false),
                null, null, new ChatCallbacks(MediaKind.Video, null, null), false, 0L, 0x60);
        assertEquals("Video", withMedia.getPreviewText(TEXT, "No messages yet"));
    }

    @Test
    public void aQueryHidesLeftRowsAndRowsWithoutTheMember() {
        MemberSet members = AccountManagerTest.members("cafe");
        // A blank query keeps even a row that is leaving, while a real query hides that row.
        assertFalse(item("F", null, row(null, 0L, 0L, 0L, true), null).isFilteredOut("  "));
        assertTrue(item("F", null, row(null, 0L, 0L, 0L, true), null).isFilteredOut("cafe"));
        // The query is trimmed before it is matched against the member set. An empty member set
        // hides nothing, even for an unmatched query.
        assertFalse(item("F", null, null, members).isFilteredOut(" cafe "));
        assertTrue(item("F", null, null, members).isFilteredOut("beef"));
        assertFalse(item("F", null, null, AccountManagerTest.members()).isFilteredOut("beef"));
    }

    @Test
    public void sortTimeFallsBackInOrder() {
        // Activity is zero in every case here, so the preview's 50 wins first, then created (10),
        // then updated (20), then the message's 40.
        assertEquals("50", sortTime(item("F", null, row(preview("x", 9L, false, null, 0), 0L, 10L, 20L, false), null)));
        assertEquals("10", sortTime(item("F", null, row(null, 0L, 10L, 20L, false), null)));
        assertEquals("20", sortTime(item("F", null, row(null, 0L, 0L, 20L, false), null)));
        assertEquals("40", sortTime(item("F", message("x", 9L), null, null)));
        assertNull(item("F", null, null, null).getActivitySortTime());
    }

    /**
     * The sort time is boxed, so it is compared as text; a missing time would read "null", which
     * is why the last case asserts null directly.
     */
    private static String sortTime(ChatListItem item) {
        return String.valueOf(item.getActivitySortTime());
    }
}
