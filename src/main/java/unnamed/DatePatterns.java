package unnamed;

import java.util.regex.Pattern;

/**
 * The token patterns of OkHttp's cookie expiry date (okhttp3.Cookie's private TIME_PATTERN, DAY_OF_MONTH_PATTERN,
 * MONTH_PATTERN and YEAR_PATTERN, as its class file holds them) for EmojiNormalizer.parseDate, the first commit's
 * copy of that parser.
 */
public final class DatePatterns {
    public static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public static final Pattern DAY_OF_MONTH = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern MONTH = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern YEAR = Pattern.compile("(\\d{2,4})[^\\d]*");
    /** The object that ModalTransform kind 0 reads before it takes the year out of a date pattern. */
    public static final PatternSettings SETTINGS = new PatternSettings();

    private DatePatterns() {
    }

    /** Whether a character separates a date's parts (TextFormatUtils.isSeparatorChar), under the name the first commit calls it by. */
    public static boolean isSeparator(char ch) {
        return TextFormatUtils.isSeparatorChar(ch);
    }
}
