package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An open conversation's in-chat search (ConversationPane hands it to the conversation's search
 * callback with the query and results states): the last query's hits per conversation key.
 */
public final class SearchIndex {
    public final Map<String, Object> hits = new LinkedHashMap<>();
}
