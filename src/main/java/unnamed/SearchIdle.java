package unnamed;

/** No lookup: the query is empty or no key or address. */
public final class SearchIdle implements SearchOutcome {
    public static final SearchIdle INSTANCE = new SearchIdle();

    private SearchIdle() {
    }
}
