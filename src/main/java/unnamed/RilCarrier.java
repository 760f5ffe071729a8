package unnamed;

import androidx.compose.runtime.Composer;

/** The chat list's no-results state under the name its restart lambda calls (RelayButtonContent kind 0). */
public final class RilCarrier {
    private RilCarrier() {
    }

    public static void ChatListEmptyContent(String searchQuery, boolean isUnreadFilterActive, Composer composer, int changed) {
        ChatListStates.noResultsState(searchQuery, isUnreadFilterActive, composer, changed);
    }
}
