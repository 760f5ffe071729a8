package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's theme choice (AppThemeMode), kept in the "whitenoise" preferences under "theme_mode".
 * MainActivity reads the ordinals: 0 follows the system, 1 light, 2 dark, 3 AMOLED.
 */
public enum ThemeMode {
    System("system"),
    Light("light"),
    Dark("dark"),
    Amoled("amoled");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The value written to "theme_mode". */
    public final String preferenceValue;

    ThemeMode(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    /** The mode stored under a preference value; an unset or unknown value follows the system. */
    public static ThemeMode fromPreference(String value) {
        for (ThemeMode mode : values()) {
            if (mode.preferenceValue.equals(value)) {
                return mode;
            }
        }
        return System;
    }
}
