package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as SharedHelpers.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Lowercased in the given locale (Kotlin's lowercase; Formatter2.lowercase). */
    public static String lowercase(Locale locale, String text, Locale locale2) {
        return Formatter2.lowercase(locale, text, locale2);
    }

    /** The same lowercase under the date parser's name (OkHttp's cookie month: toLowerCase(Locale.US)). */
    public static String convertCase(Locale locale, String text, Locale locale2) {
        return lowercase(locale, text, locale2);
    }

    /** A string template's concatenation (Kotlin's String?.plus). */
    public static String concat(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }


    /** The layouts' key-hash update (NodeUpdates.applyKeyHash). */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    public static void setCompositeHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    /** A flag's state for the slot the caller found empty, remembered there (Formatter2.rememberFlag). */
    public static MutableState rememberFlag(boolean flag, Composer composer) {
        return Formatter2.rememberFlag(flag, composer);
    }

    /** Compose ui's materializeModifier, as a layout node emitted by hand takes its modifier (FolderChatUi). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The lowercased group ids of a folder's chats among the given ones (the caller picks the
     * archived list for a rule that includes archived chats): the chats put into the folder, and,
     * where it has a rule (null is the default one, which adds none), each chat that passes every
     * part of the rule that is set: one of its people (the account itself aside) is in the chat, its
     * title holds the keyword (case aside), it is unread, it is a group rather than a direct chat,
     * and it is not muted unless the rule includes muted chats.
     */
    public static Set<String> matchingGroupIds(List<ChatListItem> chats, Set<String> memberIds, CategoryPrefs rule,
            String accountIdHex, Function1 isMuted, Function1 titleOf) {
        Set<String> ids = new LinkedHashSet<>();
        for (ChatListItem chat : chats) {
            String id = chat.groupIdHex.toLowerCase(Locale.ROOT);
            if (memberIds.contains(id) || rule != null && passesRule(chat, rule, accountIdHex, isMuted, titleOf)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static boolean passesRule(ChatListItem chat, CategoryPrefs rule, String accountIdHex,
            Function1 isMuted, Function1 titleOf) {
        if (!passesChatTests(chat, rule, accountIdHex)) {
            return false;
        }
        if (rule.keyword != null && !((String) titleOf.invoke(chat)).toLowerCase(Locale.ROOT).contains(rule.keyword.toLowerCase(Locale.ROOT))) {
            return false;
        }
        return rule.includeMuted || !(Boolean) isMuted.invoke(chat.groupIdHex);
    }

    /**
     * The parts of a folder's rule that the chat itself answers (ChatListFolderTabs.hasChats tests these alone):
     * one of its people (the account itself aside; none with a null account) is in the chat, it is unread, it is a
     * group rather than a direct chat.
     */
    static boolean passesChatTests(ChatListItem chat, CategoryPrefs rule, String accountIdHex) {
        return (rule.people.isEmpty() || hasAnyOf(chat, rule.people, accountIdHex)) && !(rule.unreadOnly && !chat.hasUnread())
                && !(rule.groupsOnly && chat.matchesConversationKind());
    }

    private static boolean hasAnyOf(ChatListItem chat, Set<String> people, String accountIdHex) {
        for (String person : people) {
            if (!person.equalsIgnoreCase(accountIdHex) && (person.equalsIgnoreCase(chat.otherMemberAccount) || chat.isMember(person))) {
                return true;
            }
        }
        return false;
    }

    /** Formatter2.normalizeInput under the name EditorUtils calls (the text a correction is checked against). */
    public static String normalizeText(String checked, String text) {
        return Formatter2.normalizeInput(checked, text);
    }
}
