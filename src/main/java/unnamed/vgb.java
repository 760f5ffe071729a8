package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material-icons' OpenInNew under its shrunk name: the icon that follows the AI agents' connector docs
 * title and subtitle, tinted as their text (SettingsContentLambda 5 to 7). Reading chosen: no file names
 * the icon; the row leads out to the docs.
 */
public final class vgb {
    private vgb() {
    }

    public static ImageVector a() {
        return OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
