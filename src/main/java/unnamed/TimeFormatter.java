package unnamed;

import java.util.Locale;

/** The timestamp's text (TextFormatUtils.formatTimestampWithDefaults) under the name NotificationSettingsContent calls it by. */
public final class TimeFormatter {
    public static String formatTimestamp(long unixSeconds, Locale locale, Boolean format12h, int defaultMask) {
        return TextFormatUtils.formatTimestampWithDefaults(unixSeconds, locale, format12h, defaultMask);
    }

    private TimeFormatter() {
    }
}
