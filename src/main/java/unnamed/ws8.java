/*
 * Thin static wrappers over kotlin.text.StringsKt that keep no state and can be called in any
 * order. Some take the count first. Several pairs make the same call: contains and e0,
 * containsChar and f0, isBlank and t0, T0 and trim, V0 and trimEnd.
 */
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Functions that the app calls as ws8.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ws8 {
    private ws8() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static String C0(String text, CharSequence prefix) {
        // Returns text unchanged when it does not start with prefix.
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence F0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        // Throws IndexOutOfBoundsException when endIndex is below startIndex.
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static String M0(String text, String delimiter, String missingDelimiterValue) {
        // For "key=val" and "=" this gives "val"; without the delimiter it gives
        // missingDelimiterValue.
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String N0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String O0(String text, char delimiter) {
        // Passing text as the fallback returns it whole when the delimiter is absent: "a/b/c" with
        // '/' gives "a/b", and "abc" gives "abc".
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String Q0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence V0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static CharSequence X0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean e0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean f0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String h0(int count, String text) {
        // A count at or above the length gives an empty string; a negative one throws
        // IllegalArgumentException.
        return StringsKt.dropLast(text, count);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Mask bit 2 resets startIndex to 0, and bit 4 resets ignoreCase to false; r0 does the
        // same.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char k0(CharSequence text) {
        // Throws NoSuchElementException on empty text, where l0 gives null.
        return StringsKt.first(text);
    }

    public static Character l0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static Character lastOrNull(CharSequence text) {
        return StringsKt.lastOrNull(text);
    }

    public static int q0(CharSequence text, char c, int startIndex, int mask) {
        // Always case-sensitive; mask bit 2 starts the search at 0.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int r0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static char u0(CharSequence text) {
        return StringsKt.last(text);
    }

    public static int v0(CharSequence text, char c, int startIndex, int mask) {
        // Mask bit 2 starts from the last index, so the whole text is searched backwards: "a.b.c"
        // with '.' gives 3, and empty text gives -1.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static List y0(CharSequence text) {
        // Splits on \r\n, \n and \r.
        return StringsKt.lines(text);
    }

}
