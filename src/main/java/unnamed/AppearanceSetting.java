package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's text size, kept in the "whitenoise" preferences under "font_scale"; AppTheme scales
 * the typography's sp sizes by its value (AppTypography.scaled).
 */
public enum AppearanceSetting {
    Small("small", 0.85F),
    Default("default", 1.0F),
    Large("large", 1.15F),
    ExtraLarge("extra_large", 1.3F);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The value written to "font_scale". */
    public final String key;

    /** The factor the text sizes are multiplied by. */
    public final float value;

    AppearanceSetting(String key, float value) {
        this.key = key;
        this.value = value;
    }

    /** The size stored under a preference value; an unset or unknown value keeps the default. */
    public static AppearanceSetting fromPreference(String value) {
        for (AppearanceSetting size : values()) {
            if (size.key.equals(value)) {
                return size;
            }
        }
        return Default;
    }
}
