package unnamed;

import java.util.LinkedHashMap;

/**
 * The conversation search's results by message id (f3 kind 19), oldest first: a result is reused
 * for the same content tokens, and the oldest entries are dropped past 512.
 */
public final class MessageMatchCache {
    public final LinkedHashMap<String, CachedMatch> entries = new LinkedHashMap<>();
}
