package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's LayoutDirection values under the name HorizontalAlignmentBias reads them by. */
public final class HorizontalDirection {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private HorizontalDirection() {
    }
}
