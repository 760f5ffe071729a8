package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The read-aloud settings' icons (SettingsScreenLambda's speech-rate row). */
public final class ColorSpec {
    private ColorSpec() {
    }

    /** The speech-rate row's icon: Material's Filled.Speed. */
    public static ImageVector rateIcon() {
        return SpeedKt.getSpeed(Icons.Filled.INSTANCE);
    }
}
