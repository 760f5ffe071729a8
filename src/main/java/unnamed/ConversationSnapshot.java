package unnamed;

/**
 * Where a conversation's message list stood when it was left (ConversationPane: kept in the route's
 * snapshot map under the account and group, handed back when the conversation is shown again): the
 * first visible row and its scroll offset.
 */
public final class ConversationSnapshot {
    public final int firstVisibleIndex;
    public final int scrollOffset;

    public ConversationSnapshot(int firstVisibleIndex, int scrollOffset) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.scrollOffset = scrollOffset;
    }
}
