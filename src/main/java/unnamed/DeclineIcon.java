package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Close as the decline button's icon, before its "decline" label (ActionLabelContent 13; reading chosen). */
public final class DeclineIcon {
    private DeclineIcon() {
    }

    public static ImageVector get() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
