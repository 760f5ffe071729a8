package unnamed;

import kotlin.text.StringsKt;

/**
 * Functions that the app calls as StringMatching.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class StringMatching {
    private StringMatching() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

}
