/*
 * Static wrappers over Kotlin's Intrinsics and StringsKt, where several names share one call: the
 * equality members all use areEqual, and the number parsers use toIntOrNull or toLongOrNull.
 * Nothing here keeps state, and no member checks its arguments before handing them on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Functions that the app calls as StringUtil.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class StringUtil {
    private StringUtil() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean U(Object first, Object second) {
        // areEqual gives true when both are null, false when only one is, and otherwise
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a0(String text, String prefix, boolean ignoreCase) {
        // With ignoreCase false the match is exact; an empty prefix matches any text.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // Passing true compares ignoring case; Kotlin's equals also gives true when both strings
        // are null.
        return StringsKt.equals(first, second, true);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameId(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The radix comes first, the reverse of the library's order; text that is not a number in that
     * radix, such as "1g" in radix 16, gives null instead of an exception.
     */
    public static Integer parseInt(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /**
     * Parses in base ten; an empty string or a value beyond Int's range gives null.
     */
    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /**
     * Works like parseInt but for 64-bit values; text that overflows a long gives null.
     */
    public static Long parseLong(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseNumber(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameText(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean textEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

}
