package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The roaming row's icon in the automatic download settings (ChipRowLambda's connection rows: ordinal 2 of
 * ConnectionType, between the cellular-signal and data-usage icons): material-icons' filled globe, a network
 * abroad.
 */
public final class MobileIcons {
    private MobileIcons() {
    }

    public static ImageVector icon() {
        return PublicKt.getPublic(Icons.Filled.INSTANCE);
    }
}
