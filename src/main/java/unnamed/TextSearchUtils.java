/*
 * Search helpers: a fixed set of three boxed kind values, and a case-insensitive substring check
 * that ignores runs of whitespace.
 */
package unnamed;

import java.util.Set;
import kotlin.text.Regex;

public abstract class TextSearchUtils {
    public static final Set searchableKinds;
    public static final Regex whitespaceRegex;

    static {
        searchableKinds = ArrayHelpers.setOf(new Object[]{ULongBoxes.box(1L), ULongBoxes.box(9L), ULongBoxes.box(1209L)});
        whitespaceRegex = new Regex("\\s+");
    }

    public static boolean containsIgnoreCase(String str, String str2) {
        String trimmedTerm;
        // A term that is blank after collapsing never matches.
        trimmedTerm = collapseWhitespace(str2);
        if (trimmedTerm.length() == 0) {
            return false;
        }
        // The text passes through StringUtils.take with 4096 before collapsing; text "a  b"
        // matches term " a b " because both sides are collapsed.
        return StringUtils.contains(collapseWhitespace(StringUtils.take(4096, str)), trimmedTerm, true);
    }

    public static String collapseWhitespace(String str) {
        return StringUtils.trim(whitespaceRegex.replace(str, " ")).toString();
    }
}
