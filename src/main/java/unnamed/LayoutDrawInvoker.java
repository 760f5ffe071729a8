/*
 * Compose function of (Composer, changed flags) that renders the stored FrameRenderer with its
 * modifier, scale and frame time. The incoming Integer is only null-checked; the flags passed on
 * are always derived from 3073 by updateChangedFlags. The constructor's int argument is not
 * stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LayoutDrawInvoker implements Function2
{
    public final FrameRenderer layoutState;
    public final Modifier drawContext;
    public final float scale;
    public final long frameTime;
    
    public LayoutDrawInvoker(final FrameRenderer frameRenderer, final Modifier drawContext, final float scale, final long frameTime, final int n) {
        this.layoutState = frameRenderer;
        this.drawContext = drawContext;
        this.scale = scale;
        this.frameTime = frameTime;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        this.layoutState.render(this.drawContext, this.scale, this.frameTime, composer, IntUtils.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
