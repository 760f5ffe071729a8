package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's {@code toIntOrNull(radix)} under the name that StringNumbers' callers give it, the radix
 * first.
 */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
