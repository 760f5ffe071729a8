package unnamed;

/**
 * The chat list's search state (ChatAppUtils.ChatListScreen's searchState, which its onSearchStateChange
 * replaces): whether the search field is open, its query, and whether the state is stale, which the list
 * swaps for its reset copy.
 */
public record ChatSearchState(boolean isActive, String query, boolean isStale) {
}
