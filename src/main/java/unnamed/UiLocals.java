package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose ui's density and layout direction locals under the names ChipRowLambda's overlay
 * (DENSITY, LAYOUT_DIRECTION) and MessageContentRenderer (density) and PermissionInstallUtils (density, layoutDirection) give them,
 * and the software keyboard controller's local under EmojiPickerKt's name (inputControllerLocal).
 */
public final class UiLocals {
    public static final ProvidableCompositionLocal<Density> density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal DENSITY = density;
    /** The layout direction's local, typed (PermissionInstallUtils.hostedView). */
    public static final ProvidableCompositionLocal<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = layoutDirection;
    /** The software keyboard controller's local (EmojiPickerKt's search field shows and hides the keyboard). */
    public static final ProvidableCompositionLocal inputControllerLocal = zt1.r;

    private UiLocals() {
    }
}
