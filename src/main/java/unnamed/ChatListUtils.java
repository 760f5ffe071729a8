/*
 * Builds the chat list shown for a search query. Each row gets a resolved title, preview and
 * description, is ranked by where the query matched, and is deduplicated by normalized group id.
 * An empty query skips ranking and only filters by enabled group keys. Keys are trimmed and
 * lowercased in the root locale throughout, so comparisons ignore case and padding. Rows that
 * match nothing but whose key is in the preserve set go into a separate second section.
 */
package unnamed;

import kotlin.collections.EmptyList;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ChatConversationKindFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.ConversationPresentationFfi;
import dev.ipf.marmotkit.PresentationTextFfi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;

public abstract class ChatListUtils {
    /**
     * Trim then root-locale lowercase, so " ABcd12 " and "abcd12" give the same key; every
     * group-id comparison in filterChatRows goes through this.
     */
    public static final String normalizeKey(String key) {
        return toLowerRoot(StringUtils.trim(key).toString());
    }

    /**
     * Resolves a conversation title: presentation text first, then the item's own title,
     * then a title built from the group record.
     */
    public static final String conversationTitle(ChatListItem chatListItem, AccountManager signer, FlowHandler compose) {
        PresentationTextFfi presentationTextFfi;
        ConversationPresentationFfi selectedPresentation = chatListItem.selectedPresentation;
        if (selectedPresentation == null) {
            presentationTextFfi = null;
        } else {
            presentationTextFfi = selectedPresentation.getTitle();
        }
        String str;
        // A literal title is passed through NameFilter.sanitize; the unnamed and unavailable cases
        // take their fixed strings from the FlowHandler.
        if (presentationTextFfi instanceof PresentationTextFfi.Literal) {
            NameFilter sanitizer = NameFilter.INSTANCE;
            PresentationTextFfi.Literal literal = (PresentationTextFfi.Literal) presentationTextFfi;
            str = NameFilter.sanitize(literal.getText());
        } else if (presentationTextFfi instanceof PresentationTextFfi.UnnamedGroup) {
            str = compose.unnamedGroupTitle;
        } else if (UiUtils.equalsNullSafe(presentationTextFfi, PresentationTextFfi.UnavailableConversation.INSTANCE)) {
            str = compose.unavailableConversationTitle;
        } else {
            // Any other non-null presentation variant is treated as impossible and fails.
            if (presentationTextFfi != null) {
                Failures.unreachable();
                return null;
            }
            str = null;
        }
        // A null from the presentation step, including a null string from the FlowHandler, falls
        // back to the item's own title and then to ChatEditPolicy.resolveTitle with the group
        // record, member data and conversation kind.
        if (str == null) {
            str = chatListItem.getTitle();
            if (str == null) {
                AppGroupRecordFfi appGroupRecordFfi = chatListItem.group;
                String presentationOtherMemberAccount = chatListItem.presentationOtherMemberAccount;
                int presentationMemberCount = chatListItem.presentationMemberCount;
                ChatMemberSnapshot snapshot = new ChatMemberSnapshot(signer, (byte) 0);
                ChatListRowFfi chatListRowFfi = chatListItem.projection;
                // Without a projection the conversation kind passed on is null.
                ChatConversationKindFfi conversationKind = chatListRowFfi != null ? chatListRowFfi.getConversationKind() : null;
                return ChatEditPolicy.resolveTitle(appGroupRecordFfi, presentationOtherMemberAccount, presentationMemberCount, snapshot, compose, conversationKind, chatListItem.presentationActiveAccountIsSoleMember);
            }
        }
        return str;
    }

    /**
     * Locale.ROOT keeps lowercasing independent of the device locale; under a Turkish locale, for
     * example, 'I' would otherwise become a dotless i.
     */
    public static final String toLowerRoot(String str) {
        Locale locale = Locale.ROOT;
        return Formatting.toLowerCase(locale, str, locale);
    }

    /** Whether the text is at least 8 characters of lowercase hex digits. */
    public static final boolean isHexKey(String str) {
        if (str.length() >= 8) {
            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);
                // ':' follows '9' and 'g' follows 'f', so any character outside 0-9 and a-f is
                // rejected; "deadbeef" passes, while "DEADBEEF" and the 7-character "abcdef0"
                // fail.
                if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns two lists: title matches followed by metadata matches, and the preserved rows that
     * matched nothing. A null enabledGroupKeys means no group filter; preserveKeys must be
     * non-null when the query is not blank.
     */
    public static final ChatListSections filterChatRows(List<ChatListItem> chatRows, String query, AccountManager accountManager, FlowHandler compose, Set<String> preserveKeys, Set<String> enabledGroupKeys) {
        // Blank query: input order is kept, rows are only filtered by enabled keys, and the second
        // section is empty; without a filter the caller's list itself is returned.
        if (StringUtils.trim(query).toString().length() == 0) {
            LinkedHashSet<String> enabledNormalized;
            if (enabledGroupKeys != null) {
                enabledNormalized = new LinkedHashSet<>();
                for (String element : enabledGroupKeys) {
                    enabledNormalized.add(normalizeKey(element));
                }
            } else {
                enabledNormalized = null;
            }
            List visibleRows;
            if (enabledNormalized == null) {
                visibleRows = chatRows;
            } else {
                ArrayList<ChatListItem> filteredRows = new ArrayList<>();
                visibleRows = filteredRows;
                for (ChatListItem row : chatRows) {
                    // Each row must carry a group record, since its id is read for the check.
                    if (enabledNormalized.contains(normalizeKey(row.group.getGroupIdHex()))) {
                        filteredRows.add(row);
                    }
                }
            }
            return new ChatListSections(visibleRows, EmptyCollections.EMPTY_LIST);
        }
        // Title, preview and description are resolved once per row so the matching loop can search
        // them, with "No messages yet" passed as the preview fallback text.
        ArrayList<ChatItem> rows = new ArrayList<>(CollectionUtils.sizeOrDefault(chatRows, 10));
        for (ChatListItem row : chatRows) {
            AppGroupRecordFfi appGroupRecordFfi = row.group;
            rows.add(new ChatItem(row, appGroupRecordFfi.getGroupIdHex(), appGroupRecordFfi.getNostrGroupIdHex(), ChatListUtils.conversationTitle(row, accountManager, compose), row.getPreviewText(MessageTextCopy.DEFAULT_TEXTS, "No messages yet"), appGroupRecordFfi.getDescription()));
        }
        String lowerQuery = ChatListUtils.toLowerRoot(StringUtils.trim(query).toString());
        LinkedHashSet<String> enabledNormalized;
        if (enabledGroupKeys != null) {
            enabledNormalized = new LinkedHashSet<>();
            for (String element : enabledGroupKeys) {
                enabledNormalized.add(ChatListUtils.normalizeKey(element));
            }
        } else {
            enabledNormalized = null;
        }
        LinkedHashSet<String> normalizedPreserveKeys = new LinkedHashSet<>();
        for (String element : preserveKeys) {
            normalizedPreserveKeys.add(ChatListUtils.normalizeKey(element));
        }
        // Keyed by normalized group id, so rows sharing an id collapse into one entry; iteration
        // follows the order in which keys were first seen.
        LinkedHashMap<String, Pair> rankedMatches = new LinkedHashMap<>();
        for (ChatItem row : rows) {
            String chatKey = ChatListUtils.normalizeKey(row.getGroupIdHex());
            if (enabledNormalized != null && !enabledNormalized.contains(chatKey)) {
                continue;
            }
            ChatExtraction chatExtraction = ChatExtraction.METADATA;
            if (lowerQuery.length() != 0) {
                // A title hit settles the row; the other fields are checked only when the title
                // misses.
                if (StringUtils.contains(ChatListUtils.toLowerRoot(row.getTitle()), lowerQuery, false)) {
                    chatExtraction = ChatExtraction.TITLE;
                } else if (StringUtils.contains(ChatListUtils.toLowerRoot(row.getPreview()), lowerQuery, false) || StringUtils.contains(ChatListUtils.toLowerRoot(row.getDescription()), lowerQuery, false) || (ChatListUtils.isHexKey(lowerQuery) && (StringUtils.contains(ChatListUtils.normalizeKey(row.getGroupIdHex()), lowerQuery, false) || StringUtils.contains(ChatListUtils.normalizeKey(row.getNostrGroupIdHex()), lowerQuery, false)))) {
                    chatExtraction = ChatExtraction.METADATA;
                } else {
                    chatExtraction = ChatExtraction.NONE;
                }
            }
            ChatExtraction newExtraction = chatExtraction;
            // Rows in the preserve set survive a miss in their own MESSAGE bucket instead of being
            // dropped.
            if (chatExtraction == ChatExtraction.NONE && normalizedPreserveKeys.contains(chatKey)) {
                newExtraction = ChatExtraction.MESSAGE;
            }
            Pair existing = rankedMatches.get(chatKey);
            if (existing != null) {
                // A row replaces an earlier one with the same key only when it ranks higher.
                int newIndex;
                // The rank reverses the ordinal (0 becomes 3, 3 becomes 0), so a lower ordinal
                // ranks higher, and on a tie the earlier row stays; e.g. a new ordinal 1 (rank 2)
                // replaces a stored ordinal 2 (rank 1).
                switch (newExtraction.ordinal()) {
                    case 0:
                        newIndex = 3;
                        break;
                    case 1:
                        newIndex = 2;
                        break;
                    case 2:
                        newIndex = 1;
                        break;
                    case 3:
                        newIndex = 0;
                        break;
                    default:
                        Failures.unreachable();
                        return null;
                }
                int oldIndex;
                switch (((ChatExtraction) existing.getSecond()).ordinal()) {
                    case 0:
                        oldIndex = 3;
                        break;
                    case 1:
                        oldIndex = 2;
                        break;
                    case 2:
                        oldIndex = 1;
                        break;
                    case 3:
                        oldIndex = 0;
                        break;
                    default:
                        Failures.unreachable();
                        return null;
                }
                if (newIndex <= oldIndex) {
                    continue;
                }
            }
            // Replacing a key's value leaves its LinkedHashMap position unchanged, so a winning
            // duplicate takes the slot of the first row with that key.
            rankedMatches.put(chatKey, new Pair(row.getRow(), newExtraction));
        }
        // Entries left at NONE are collected into no list, which is how misses are dropped.
        ArrayList<Pair> titleEntries = new ArrayList<>();
        for (Pair entry : rankedMatches.values()) {
            if (entry.getSecond() == ChatExtraction.TITLE) {
                titleEntries.add(entry);
            }
        }
        ArrayList<Object> titleMatches = new ArrayList<>(CollectionUtils.sizeOrDefault(titleEntries, 10));
        for (Pair entry : titleEntries) {
            titleMatches.add(entry.getFirst());
        }
        ArrayList<Pair> metadataEntries = new ArrayList<>();
        for (Pair entry : rankedMatches.values()) {
            if (entry.getSecond() == ChatExtraction.METADATA) {
                metadataEntries.add(entry);
            }
        }
        ArrayList<Object> metadataMatches = new ArrayList<>(CollectionUtils.sizeOrDefault(metadataEntries, 10));
        for (Pair entry : metadataEntries) {
            metadataMatches.add(entry.getFirst());
        }
        // All title matches come before all metadata matches, and first-seen key order is kept
        // within each group.
        ArrayList visibleChats = ListUtils.plus(titleMatches, metadataMatches);
        ArrayList<Pair> messageEntries = new ArrayList<>();
        for (Pair entry : rankedMatches.values()) {
            if (entry.getSecond() == ChatExtraction.MESSAGE) {
                messageEntries.add(entry);
            }
        }
        ArrayList<Object> messageMatches = new ArrayList<>(CollectionUtils.sizeOrDefault(messageEntries, 10));
        for (Pair entry : messageEntries) {
            messageMatches.add(entry.getFirst());
        }
        return new ChatListSections(visibleChats, messageMatches);
    }
}
