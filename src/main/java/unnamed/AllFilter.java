package unnamed;

/** The chat list's filter that hides no chat (ChatListContent compares its filter state against it). */
public final class AllFilter implements FilterValue {
    public static final AllFilter INSTANCE = new AllFilter();

    private AllFilter() {
    }
}
