package unnamed;

/**
 * The title a chat shows for the active account (ForwardUiKt.resolveChatTitle's fallback when no
 * other account is asked for): the chat list's own rule, under the name ForwardUiKt calls.
 */
public final class ChatTitleResolver {
    private ChatTitleResolver() {
    }

    public static String defaultTitle(ChatListItem chatListItem, AccountManager accountManager, FlowHandler strings) {
        return ChatListUtils.conversationTitle(chatListItem, accountManager, strings);
    }
}
