package unnamed;

/** The chat list's search states: the reset copy of a stale one, and of the search that back closes. */
public final class ChatSearchStates {
    private ChatSearchStates() {
    }

    /** The search closed: not open, no query, not stale. */
    public static ChatSearchState reset(ChatSearchState state) {
        return new ChatSearchState(false, "", false);
    }
}
