package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A chat's title as the forward picker shows it (kind 9): forwardChatPicker hands it to
 * SharedHelpers.matchingGroupIds for a folder's keyword rule, the same title its chat rows show
 * (ChatSupport.resolveChatTitle for the sending account, with the picker's title texts).
 */
public final class MemberLookup implements Function1 {
    public final AccountManager accountManager;
    public final String accountRef;
    public final FlowHandler strings;
    public final byte kind;

    public MemberLookup(AccountManager accountManager, String accountRef, FlowHandler strings, byte kind) {
        this.accountManager = accountManager;
        this.accountRef = accountRef;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chat) {
        if (kind != 9) {
            throw new IllegalStateException("MemberLookup: unknown kind " + kind);
        }
        String title = ChatSupport.resolveChatTitle((ChatListItem) chat, accountManager, accountRef, strings);
        return title == null ? "" : title;
    }
}
