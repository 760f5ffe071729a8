package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The download icon under its shrunk name (the update dialog's leading icon, ComposeContentLambda2 4;
 * the media save slot, SettingsContentLambda 28). Reading chosen: no file names the icon, both places
 * offer something to download.
 */
public final class qhb {
    private qhb() {
    }

    public static ImageVector b() {
        return DownloadKt.getDownload(Icons.Filled.INSTANCE);
    }
}
