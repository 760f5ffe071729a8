package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Functions that the app calls as TextChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class TextChecks {
    private TextChecks() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

}
