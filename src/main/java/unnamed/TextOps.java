package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Functions that the app calls as TextOps.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class TextOps {
    private TextOps() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

}
