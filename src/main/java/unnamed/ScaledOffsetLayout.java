/*
 * A layout measure function built with one scale factor. It lays out the child at its own width,
 * publishes a BASELINE alignment line at 0, and hands the measured child and the pixel inset to
 * ScrollOffsetAction to place it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;

public final class ScaledOffsetLayout implements TriFunction {
    public final float scale;

    public ScaledOffsetLayout(float scale) {
        this.scale = scale;
    }

    // Measures the child and reports its height, minus a 6dp inset, scaled by the factor.
    @Override
    public final Object invoke(Object scope, Object measurableArg, Object constraintsArg) {
        MeasureScope context = (MeasureScope) scope;
        Measurable measurable = (Measurable) measurableArg;
        context.getClass();
        measurable.getClass();
        final Placeable placeable = LayoutConstraints.measure(measurable, constraintsArg);
        int inset = ax2.roundToPx(context, 6.0F);
        int yValue = placeable.getHeight() - inset;
        // A negative difference clamps to 0 before scaling. For example, height 100px, inset 18px
        // and scale 0.5 give 41, and height 10px gives 0.
        int height = NotificationUiHelpers.roundFloatSafe((yValue < 0 ? 0 : yValue) * this.scale);
        final int x = placeable.getWidth();
        Map asMap = Collections.singletonMap(AlignmentKeys.BASELINE, Integer.valueOf(0));
        asMap.getClass();
        return context.layout(x, height, asMap, new ScrollOffsetAction(placeable, inset, (byte) 2));
    }
}
