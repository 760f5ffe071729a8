package unnamed;

import kotlin.text.Regex;

/**
 * MemberRowComposable's name for TextFormatUtils (the member's shortened key): shorten(8, 4, key) is
 * truncateMiddle, and logTag the class's one Regex, which the row reads only to load the class.
 */
public final class IdFormatter {
    public static final Regex logTag = TextFormatUtils.WHITESPACE_REGEX;

    private IdFormatter() {
    }

    public static String shorten(int nStart, int nEnd, String str) {
        return TextFormatUtils.truncateMiddle(nStart, nEnd, str);
    }
}
