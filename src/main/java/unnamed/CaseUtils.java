package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Kotlin's lowercase(locale) on a string checked not null, under the name that CaseUtils' callers
 * give it.
 */
public final class CaseUtils {
    private CaseUtils() {
    }

    public static String toLowerCase(Locale checked, String text, Locale locale) {
        Objects.requireNonNull(checked);
        return text.toLowerCase(locale);
    }
}
