package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** A number in the locale's digits, without grouping (TimeLabelFormatter's year range in its error). */
public final class LocaleDigits {
    private LocaleDigits() {
    }

    /** mask is the Kotlin defaults mask of the original call; every caller takes the defaults. */
    public static String format(int value, Locale locale, int mask) {
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        format.setGroupingUsed(false);
        return format.format(value);
    }
}
