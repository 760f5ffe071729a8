package unnamed;

/**
 * Where a conversation's message list stood when it was left (ConversationPane: kept in the route's
 * snapshot map under the account and group, handed back when the conversation is shown again): the
 * request that MessageSyncJob brings the list back there by, the message at its top (its id and list
 * key; none while no message is there), the first visible row to fall back on, and its scroll offset.
 */
public final class ConversationSnapshot extends AnchorRequest {
    public ConversationSnapshot(String messageIdHex, Object itemKey, int firstVisibleIndex, int scrollOffset) {
        super(messageIdHex, null, firstVisibleIndex, scrollOffset, itemKey);
    }
}
