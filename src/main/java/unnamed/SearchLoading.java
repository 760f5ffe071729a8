package unnamed;

/** A NIP-05 address is being resolved. */
public final class SearchLoading implements SearchOutcome {
    public static final SearchLoading INSTANCE = new SearchLoading();

    private SearchLoading() {
    }
}
