package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** NameFilter's texts under the name DmAppStateWorker calls them by (a fetched profile's name and picture, a note's body). */
public final class NameResolver {
    public static final NameResolver INSTANCE = new NameResolver();

    private NameResolver() {
    }

    public static String nonBlank(String value) {
        return NameFilter.nonBlank(value);
    }

    public static String normalizeUrl(String url) {
        return NameFilter.normalizeUrl(url);
    }

    public static String normalizeContent(String content) {
        return NameFilter.normalizeContent(content);
    }

    /**
     * The control characters that make a chat's name unfit to match (AppGroupHelper.resolveAppGroupRow
     * takes a chat only when none is found): every ISO control character but tab and the line
     * breaks, which TileUtils.stripControlChars keeps.
     */
    public static final Regex CONTROL_CHARACTERS = new Regex("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\x7F-\\x9F]");

    /** The first such character in the name, or null. */
    public static MatchResult find(CharSequence name) {
        return CONTROL_CHARACTERS.find(name, 0);
    }
}
