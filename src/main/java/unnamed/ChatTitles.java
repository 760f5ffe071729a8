package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A chat's title and the member it stands for, as the share sheet's rows show them (ShareScreenUi.ShareChatRow).
 */
public final class ChatTitles {
    private ChatTitles() {
    }

    /** The member a chat stands for (ForwardUiKt.resolveOtherMemberId's rule, ChatSupport.resolveWelcomerName); null for a group. */
    public static String counterpartPubkey(ChatListItem chat) {
        return ChatSupport.resolveWelcomerName(chat);
    }

    /**
     * The chat's own title; else the name of the member it stands for; else its members' names but
     * [ownPubkey]'s (at most six, ChatSupport.resolveMemberNames); else the group's short id.
     */
    public static String displayTitle(ChatListItem chat, String ownPubkey, Function1 nameLookup) {
        String title = chat.getTitle();
        if (title != null) {
            return title;
        }
        String counterpart = counterpartPubkey(chat);
        if (counterpart != null) {
            return (String) nameLookup.invoke(counterpart);
        }
        String names = ChatSupport.resolveMemberNames(chat, ownPubkey, nameLookup);
        return names != null ? names : GroupIds.shortId(chat.group.getGroupIdHex());
    }
}
