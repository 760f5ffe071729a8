package unnamed;

import java.util.List;

/**
 * A search's query, the results found for it (EmojiPickerKt starts one with no query and no
 * results, and drops results whose query is no longer the current one) and whether it is still
 * under way (ChatListContent's empty state tells "searching" from "no results").
 */
public final class SearchState {
    public final String query;
    public final List results;
    public final boolean searching;

    public SearchState(String query, List results, boolean searching) {
        this.query = query;
        this.results = results;
        this.searching = searching;
    }

    /** A search whose results are in. */
    public SearchState(String query, List results) {
        this(query, results, false);
    }
}
