package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The overlay box's content (ChipRowLambda 17, kind 0): the density and layout direction read when the column
 * composed, the overlay's render function and its content; composing it draws the overlay content.
 */
public final class OverlayContent implements Function2<Composer, Integer, Unit> {
    public final Density density;
    public final RenderFunction overlay;
    public final boolean rtl;
    public final ContentLambda overlayContent;
    public final byte kind;

    public OverlayContent(Density density, RenderFunction overlay, boolean rtl, ContentLambda overlayContent, byte kind) {
        this.density = density;
        this.overlay = overlay;
        this.rtl = rtl;
        this.overlayContent = overlayContent;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            overlayContent.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
