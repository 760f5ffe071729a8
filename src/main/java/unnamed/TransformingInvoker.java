/*
 * Function1 that casts its argument to ChatListItem and returns ChatListUtils.conversationTitle
 * for it with the stored handler and filter. Every kind value, 0 to 3 or any other, runs the same
 * call, so kind never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformingInvoker implements Function1 {
    public final byte kind;
    public final AccountManager handler;
    public final FlowHandler filter;

    public TransformingInvoker(AccountManager handler, FlowHandler filter, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        FlowHandler filter = this.filter;
        AccountManager handler = this.handler;
        // A non-ChatListItem argument fails here with ClassCastException.
        ChatListItem item = (ChatListItem) o;
        switch (kind) {
            case 0:
                {
                    // getClass throws NullPointerException for a null item before
                    // conversationTitle is reached.
                    item.getClass();
                    return ChatListUtils.conversationTitle(item, handler, filter);
                }
            case 1:
                {
                    item.getClass();
                    return ChatListUtils.conversationTitle(item, handler, filter);
                }
            case 2:
                {
                    item.getClass();
                    return ChatListUtils.conversationTitle(item, handler, filter);
                }
            default:
                {
                    item.getClass();
                    return ChatListUtils.conversationTitle(item, handler, filter);
                }
        }
    }
}
