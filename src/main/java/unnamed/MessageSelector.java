package unnamed;

import java.util.List;

/**
 * The window a fetched page makes (MultiAdapter.resolveMessageMatch): the queued entries with the
 * fetched ones joined on the loaded side, trimmed around the target (GroupEventHelper.selectRecentMessages).
 */
public final class MessageSelector {
    private MessageSelector() {
    }

    public static List select(List window, List fetched, ResultListener order, String targetId) {
        return GroupEventHelper.Companion.selectRecentMessages(window, fetched, order, targetId);
    }
}
