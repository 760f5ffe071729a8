/*
 * Static wrappers over kotlin.text.StringsKt, often several names for one call, that pass their
 * arguments to the library and fill some fixed ones, such as ignoreCase false. Where a mask comes
 * last, its set bits replace a passed argument with the library's default. isNullOrEmpty and
 * concat carry their own logic instead of calling the library.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The text functions of Kotlin's standard library (kotlin.text.StringsKt) under the names the app
 * calls them by. Each member hands on to the library; a trailing int is the library's mask of
 * defaulted parameters.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Only null and zero length count; " " has length one, so this gives false where isBlank
        // and t0 give true.
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd: R8 named the used members in alphabetical order (T0 trim, U0 trim(chars), V0 trimEnd). */
    public static CharSequence V0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static CharSequence trimSequence(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimWhitespace(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimChars(String text, char... chars) {
        // Strips only the listed characters from both ends and leaves inner ones: trimming '/'
        // from "/a/b/" gives "a/b".
        return StringsKt.trim(text, chars);
    }

    public static String U0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsKeyword(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contentEquals(CharSequence text, CharSequence other) {
        return StringsKt.contentEquals(text, other);
    }

    public static String take(int count, String text) {
        // Gives the first count characters; a count past the end gives the whole text, and a
        // negative count makes the library throw IllegalArgumentException.
        return StringsKt.take(text, count);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String Q0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    public static String drop(int count, String text) {
        // Drops the first count characters; dropping more than the length gives an empty string,
        // and a negative count throws.
        return StringsKt.drop(text, count);
    }

    public static String g0(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String C0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringBefore(String text, char delimiter) {
        // Passing text as the missing-delimiter value means a key without the delimiter comes back
        // whole: "abc#2" with '#' gives "abc", and "abc" gives "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBeforeChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        // Takes what follows the first occurrence of delimiter; when delimiter is absent the text
        // comes back unchanged, so "k=v" with "=" gives "v".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // Bit 2 of mask marks startIndex as defaulted, so mask 2 with startIndex 7 searches from
        // 0; a mask without bit 2 uses startIndex as passed.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 4 marks ignoreCase as defaulted and forces false, so mask 6 searches from 0 with
        // case respected.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return indexOf(text, c, startIndex, mask);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        // For the backward search the default start is the text's last index, not 0, so the whole
        // text is covered; for empty text that index is -1 and the result is -1.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String other, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, other, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Bit 4 marks limit as defaulted, and 0 is the library's no-limit value: "a,b,c" split on
        // "," gives three parts, while limit 2 gives "a" and "b,c".
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List I0(CharSequence text, char[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static Character charAtOrNull(int index, CharSequence text) {
        // An out-of-range index gives null instead of throwing, so index 5 or -1 on "abc" yields
        // null.
        return StringsKt.getOrNull(text, index);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static String padEnd(String text, int length, char padChar) {
        // Text that is already at least length long comes back unchanged; a negative length throws
        // IllegalArgumentException.
        return StringsKt.padEnd(text, length, padChar);
    }

    /** Pads with zeros, as for the seconds of a duration. */
    public static String padStart(int length, String text) {
        // Only pads up to length and never cuts: padStart(2, "7") gives "07", and padStart(2,
        // "123") keeps "123".
        return StringsKt.padStart(text, length, '0');
    }

    public static void requireNonNegativeLimit(int limit) {
        // Throws IllegalArgumentException when limit is negative and returns quietly otherwise.
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes a null part as "null" and adds no separator, so concat("a", 1,
            // null) gives "a1null".
            builder.append(part);
        }
        return builder.toString();
    }
}
