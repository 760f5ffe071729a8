package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import kotlin.text.StringsKt;

/**
 * Kotlin's text functions as R8 shares them, under the name that TextHelpers' callers give them
 *: a string's characters as a set, lowercase in a locale, and the data classes'
 * toString start from StringBuilders.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static Set charSetOf(String chars) {
        return StringsKt.toSet(chars);
    }

    public static String lowercase(Locale checked, String text, Locale locale) {
        Objects.requireNonNull(checked);
        return text.toLowerCase(locale);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return StringBuilders.create(a, b, c, d, e);
    }
}
