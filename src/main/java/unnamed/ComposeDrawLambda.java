package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bar's size listener (LayoutUtils2.renderAnimatedContent, kind 22, its Surface's onSizeChanged): the room the bar
 * takes from the bottom edge, its measured height plus the insets it stands on, in dp, goes into the bar's height
 * state as a new FloatValue (so the effect that registers it runs again).
 */
public final class ComposeDrawLambda implements Function1 {
    public final WindowInsets insets;
    public final Density density;
    public final MutableState height;
    public final byte kind;

    public ComposeDrawLambda(WindowInsets insets, Density density, MutableState height, byte kind) {
        this.insets = insets;
        this.density = density;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        int heightPx = (int) (((IntSize) size).getPackedValue() & 4294967295L);
        float dp = (heightPx + this.insets.getBottom(this.density)) / this.density.getDensity();
        if (((FloatValue) this.height.getValue()).value != dp) {
            this.height.setValue(new FloatValue(dp));
        }
        return Unit.INSTANCE;
    }
}
