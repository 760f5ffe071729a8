package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.List;

/**
 * ComposeUtilsKt.drawTransitionSingle's layout (kind 0, the one it builds): its two boxes, the secondary's and then
 * the primary's, each measured with no minimum size, laid out by ComposeUtilsKt.placeWithinConstraints: side by
 * side when they fit, the first held to the limit's width, else stacked, 8 dp apart as in
 * ThreeSlotMeasurePolicy's compact path.
 */
public final class SlotMeasurePolicy implements JavaMeasurePolicy {
    public final Integer limit;
    public final byte kind;

    public SlotMeasurePolicy(Integer limit, byte kind) {
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public MeasureResult measure(MeasureScope context, List measurables, long constraints) {
        long loose = ConstraintsUtil.copyWith(constraints, 0, 0, 0, 0, 10);
        Placeable first = LayoutConstraints.measure((Measurable) measurables.get(0), loose);
        Placeable second = LayoutConstraints.measure((Measurable) measurables.get(1), loose);
        return ComposeUtilsKt.placeWithinConstraints(context, constraints, first, second, this.limit, ax2.roundToPx(context, 8.0F));
    }
}
