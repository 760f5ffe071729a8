package unnamed;

import androidx.compose.runtime.Composer;

/** The app theme's colour set and typography as TtsBar reads them (ColorSchemes' colorScheme and typography). */
public final class Theme {
    private Theme() {
    }

    public static ThemeColors colorScheme(Composer composer) {
        return ColorSchemes.colorScheme(composer);
    }

    public static TypographySet typography(Composer composer) {
        return ColorSchemes.typography(composer);
    }
}
