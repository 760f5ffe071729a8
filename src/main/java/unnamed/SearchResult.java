package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * What a span query finds for a passage (SettingsScreenLambda 23): the distinct rendered pieces of the
 * matching spans, and the one unbroken rendered range that covers the passage, or null.
 */
public final class SearchResult {
    public final List spans;
    public final IntRange range;

    public SearchResult(List spans, IntRange range) {
        this.spans = spans;
        this.range = range;
    }
}
