package unnamed;

import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Kotlin's {@code text.trim()} on a string checked not null, as TrimFunction calls it.
 */
public final class TextTrimming {
    private TextTrimming() {
    }

    public static String trim(Object checked, String text) {
        Objects.requireNonNull(checked);
        return StringsKt.trim((CharSequence) text).toString();
    }
}
