package unnamed;

import kotlin.text.CharsKt;

/**
 * Kotlin's Char.isWhitespace under the name that CharKit' callers give it.
 */
public final class CharKit {
    private CharKit() {
    }

    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
