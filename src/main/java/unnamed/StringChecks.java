package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Functions that the app calls as StringChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class StringChecks {
    private StringChecks() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

}
