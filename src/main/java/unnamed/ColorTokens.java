package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours SettingsScreensKt names, packed. black: the info icon's fill (Color.Black, as the material icons are filled).
 * listContainer: the settings rows' ListItem container, transparent so that the card that settingsCardModifier draws
 * behind the row shows (reading chosen).
 */
public final class ColorTokens {
    public static final long black = ColorKt.Color(0xFF000000L);
    public static final long listContainer = ColorKt.Color(0x00000000L);

    private ColorTokens() {
    }
}
