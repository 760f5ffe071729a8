package unnamed;

import java.util.List;

/**
 * A search's query and the results found for it (EmojiPickerKt starts one with no query and no
 * results, and drops results whose query is no longer the current one).
 */
public final class SearchState {
    public final String query;
    public final List results;

    public SearchState(String query, List results) {
        this.query = query;
        this.results = results;
    }
}
