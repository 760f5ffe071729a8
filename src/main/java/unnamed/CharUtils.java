package unnamed;

import kotlin.text.CharsKt;

/**
 * Kotlin's Char.isWhitespace under the name that CharUtils' callers give it.
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
