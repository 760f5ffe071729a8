package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose ui's LayoutDirection constants under the name ChipRowLambda compares the local's value with. */
public final class LayoutDirectionKind {
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private LayoutDirectionKind() {
    }
}
