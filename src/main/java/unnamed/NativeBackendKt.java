package unnamed;

import java.util.Locale;

/**
 * Kotlin's {@code text.trim().toString()} and {@code lowercase(locale)} in the compiled form that
 * TextFormatUtils.isPubkeyText calls them (a holder: Formatter2 does the work).
 */
public final class NativeBackendKt {
    private NativeBackendKt() {
    }

    public static String trimToString(String checked, String text) {
        return Formatter2.trimInput(checked, text);
    }

    public static String toLowerCase(Locale locale, String text, Locale locale2) {
        return Formatter2.lowercase(locale, text, locale2);
    }
}
