package unnamed;

/**
 * The message kinds the conversation knows how to show (ActionRefAdapter 2 flags a chat holding any other): a
 * chat message (9), an agent stream (1200), a group system event (1210), and the deletions and reactions the
 * core folds into the message they name (MessageFilters.kinds).
 */
public final class ItemKinds {
    private ItemKinds() {
    }

    public static boolean isSupported(long kind) {
        return kind == 9L || kind == 1200L || MessageFilters.isGroupSystemKind(kind) || MessageFilters.isHidden(kind);
    }
}
