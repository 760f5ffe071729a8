package unnamed;

/**
 * One chat row as ChatUtils2.buildChatRows orders it (MultiComparator's kind 3): pending
 * confirmation first, then pinned, then the pinned order ascending, then activity time and
 * sequence, both unsigned and newest first, then the item's sort key.
 */
public final class ChatRowEntry {
    public final ChatListItem item;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final long orderKey;
    public final long firstStamp;
    public final long secondStamp;

    public ChatRowEntry(ChatListItem item, boolean pendingConfirmation, boolean pinned, long pinnedOrder, long activityTime, long sequence) {
        this.item = item;
        this.primaryFlag = pendingConfirmation;
        this.secondaryFlag = pinned;
        this.orderKey = pinnedOrder;
        this.firstStamp = activityTime;
        this.secondStamp = sequence;
    }
}
