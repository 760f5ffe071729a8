package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's font, kept in the "whitenoise" preferences under "app_font". AppTypography.fontFamilyFor
 * reads the ordinals: 0 keeps the default typography's Manrope, 1 the system font, 2 Outfit,
 * 3 Urbanist, 4 Figtree.
 */
public enum ThemeSettings {
    Default("default"),
    System("system"),
    Outfit("outfit"),
    Urbanist("urbanist"),
    Figtree("figtree");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The value written to "app_font". */
    public final String key;

    ThemeSettings(String key) {
        this.key = key;
    }

    /** The font stored under a preference value; an unset or unknown value keeps the default. */
    public static ThemeSettings fromPreference(String value) {
        for (ThemeSettings font : values()) {
            if (font.key.equals(value)) {
                return font;
            }
        }
        return Default;
    }
}
