package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BadgeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Badge under the called name: drawn 22 dp in a centred box (DescriptionUtils.SPEC_5). */
public final class BadgeIcon {
    private BadgeIcon() {
    }

    public static ImageVector get() {
        return BadgeKt.getBadge(Icons.Filled.INSTANCE);
    }
}
