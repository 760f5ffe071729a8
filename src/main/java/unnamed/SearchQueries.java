package unnamed;

/**
 * The group image sheet's typed image address (SearchComposables.showGroupImageSearch normalizes the trimmed
 * query once per value and hands the result to the sheet as the image to preview and apply).
 */
public final class SearchQueries {
    /** The holder read as a Kotlin object. */
    public static final SearchQueries instance = new SearchQueries();

    private SearchQueries() {
    }

    /**
     * The address as the group image takes it: an https URL with a host (NameFilter.safeUrl); null for anything
     * else, which the sheet shows as "This image cannot be used" and does not let apply.
     */
    public static String normalize(String query) {
        return NameFilter.safeUrl(query);
    }
}
