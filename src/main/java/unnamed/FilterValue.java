package unnamed;

/**
 * A filter of the chat list, as its filter state holds one (ChatListContent: a filter other than AllFilter that
 * hides every chat leaves the list blank but for an inline error).
 */
public interface FilterValue {
}
