package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The member name lookup that a chat's generated title uses (ChatListUtils.conversationTitle hands
 * it to ChatEditPolicy.resolveTitle): a member's account key to the account's display name for it.
 */
public final class ChatMemberSnapshot implements Function1 {
    public final AccountManager accountManager;
    public final byte kind;

    public ChatMemberSnapshot(AccountManager accountManager, byte kind) {
        this.accountManager = accountManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pubkeyHex) {
        return accountManager.displayName((String) pubkeyHex);
    }
}
