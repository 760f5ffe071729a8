package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A chat's title as the chat list shows it (kind 1): f3 kind 10 hands it to
 * SharedHelpers.matchingGroupIds for a folder's keyword rule, with the list's title texts
 * (kz1.O0's FlowHandler), as FolderChatUi's ChatFilterLambda and u20 kind 6 do.
 */
public final class h91 implements Function1 {
    private final AccountManager viewModel;
    private final FlowHandler titles;
    private final byte kind;

    public h91(AccountManager viewModel, FlowHandler titles, byte kind) {
        this.viewModel = viewModel;
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chat) {
        if (kind != 1) {
            throw new IllegalStateException("h91: unknown kind " + kind);
        }
        String title = ChatListUtils.conversationTitle((ChatListItem) chat, viewModel, titles);
        return title == null ? "" : title;
    }
}
