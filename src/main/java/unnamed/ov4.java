package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's LayoutDirection values under their shrunk name. */
public final class ov4 {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private ov4() {
    }
}
