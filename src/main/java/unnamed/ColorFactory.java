package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;

/**
 * material3's ListItemDefaults as SettingsScreensKt's rows read it: the object's stability word (read before the call and
 * unused, as R8 left it) and colors() with the container colour alone (as ListItemDefaults.colors).
 */
public final class ColorFactory {
    public static final int version = androidx.compose.material3.ListItemDefaults.$stable;
    /** The same stability word under the name ForwardUiKt's status row reads it by (unused there too). */
    public static final int DEFAULT_FLAGS = version;
    /** The same stability word under the name AiAgentsSetupContent's docs row reads it by (unused there too). */
    public static final int stability = version;

    private ColorFactory() {
    }

    public static ListItemColors colors(long containerColor, Composer composer) {
        return ListItemDefaults.colors(containerColor, composer);
    }

    /** A link row's colours (AiAgentsSetupContent's docs row): the trailing icon in iconColor, packed. */
    public static ListItemColors resolve(long iconColor, Composer composer) {
        return ConnectorDocsKt.linkRowColors(iconColor, composer, 0);
    }

    /** compose-ui's Color(argb) (AppConstants' glow colour): the colour's packed value. */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
