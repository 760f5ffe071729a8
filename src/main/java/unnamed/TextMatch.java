package unnamed;

import kotlin.text.StringsKt;

/**
 * Functions that the app calls as TextMatch.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public class TextMatch {
    protected TextMatch() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean startsWithAt(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }


    /** The same text, case aside (a group id as ResumableLambda 15 compares a kept forward's): TextCompare.matches. */
    public static boolean matches(String first, String second) {
        return TextCompare.INSTANCE.matches(first, second);
    }
}
