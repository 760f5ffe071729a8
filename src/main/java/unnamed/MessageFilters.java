package unnamed;

/**
 * The chat data layer's message kind tests. Only the group system test is here so far: a group
 * system event (a member added or removed, an admin change, a rename, the group picture, the
 * disappearing timer) is a message of kind 1210, the one kind NotificationTextResolver parses as
 * such. Other callers name more members (fallbackText, isHidden, kinds, toTimelineItem, ...).
 */
public final class MessageFilters {
    private MessageFilters() {
    }

    public static boolean isGroupSystemKind(long kind) {
        return kind == 1210L;
    }
}
