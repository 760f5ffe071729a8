package unnamed;

import kotlin.text.CharsKt;

/**
 * Kotlin's Char.isWhitespace under the name that CharUtils' callers give it (NAMES.md, issue 4).
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
