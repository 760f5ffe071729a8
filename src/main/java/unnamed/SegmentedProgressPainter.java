/*
 * Draw callback that splits a track into up to five segments whose boundaries come from four
 * animated state values. It leaves a gap of a fixed fraction of the width at inner boundaries.
 * Each segment is drawn through PlayerSetup.drawSegment with either startDuration or midDuration
 * and the reversed flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class SegmentedProgressPainter implements Function1 {
    public final boolean reversed;
    public final float inset;
    public final State startValue;
    public final long startDuration;
    public final State midValue;
    public final long midDuration;
    public final State endValue;
    public final State endLimit;

    public SegmentedProgressPainter(int reversedFlag, float inset, State ptSliderState_NoDataAnimated, long startDuration, State ptSliderState, long midDuration,
            State ptSliderState_Max, State ptSliderState_NoDataCenterAnimated) {
        this.reversed = reversedFlag != 0;
        this.inset = inset;
        this.startValue = ptSliderState_NoDataAnimated;
        this.startDuration = startDuration;
        this.midValue = ptSliderState;
        this.midDuration = midDuration;
        this.endValue = ptSliderState_Max;
        this.endLimit = ptSliderState_NoDataCenterAnimated;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawContext = (DrawScope) obj;
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        float height = Float.intBitsToFloat((int) (g63.size(drawContext) & 0xffffffffL));
        int reversedFlag = this.reversed ? 1 : 0;
        float inset = this.inset;
        // The gap is the inset divided by the width in pixels; when reversed and the area is no
        // taller than wide, the height in pixels is added to the inset first. E.g. with inset 4,
        // not reversed, and a width converting to 200 px, fraction is 0.02.
        float fraction = (reversedFlag != 0
                && !(Float.intBitsToFloat((int) (0xffffffffL & g63.size(drawContext))) > Float.intBitsToFloat((int) (g63.size(drawContext) >> 32)))
                ? inset + ax2.toPx(drawContext, height) : inset) / ax2.toPx(drawContext, Float.intBitsToFloat((int) (g63.size(drawContext) >> 32)));
        // With startValue 0.5 and fraction 0.02 this draws from 0.52 to 1; a startValue of 0
        // starts the segment at 0 instead of at the gap.
        if (((Number) this.startValue.getValue()).floatValue() < 1.0f - fraction) {
            PlayerSetup.drawSegment(drawContext, ((Number) this.startValue.getValue()).floatValue() > 0.0f ? ((Number) this.startValue.getValue()).floatValue() + fraction : 0.0f, 1.0f, this.startDuration, height, reversedFlag);
        }
        // The span between startValue and midValue is drawn with midDuration only when startValue
        // is larger.
        if (((Number) this.startValue.getValue()).floatValue() - ((Number) this.midValue.getValue()).floatValue() > 0.0f) {
            PlayerSetup.drawSegment(drawContext, ((Number) this.startValue.getValue()).floatValue(), ((Number) this.midValue.getValue()).floatValue(), this.midDuration, height, reversedFlag);
        }
        if (((Number) this.midValue.getValue()).floatValue() > fraction) {
            // The endValue side moves up by the gap unless it is 0, and the midValue side moves
            // down by it unless it is 1.
            PlayerSetup.drawSegment(drawContext, ((Number) this.endValue.getValue()).floatValue() > 0.0f ? ((Number) this.endValue.getValue()).floatValue() + fraction : 0.0f, ((Number) this.midValue.getValue()).floatValue() < 1.0f ? ((Number) this.midValue.getValue()).floatValue() - fraction : 1.0f, this.startDuration, height, reversedFlag);
        }
        if (((Number) this.endValue.getValue()).floatValue() - ((Number) this.endLimit.getValue()).floatValue() > 0.0f) {
            PlayerSetup.drawSegment(drawContext, ((Number) this.endValue.getValue()).floatValue(), ((Number) this.endLimit.getValue()).floatValue(), this.midDuration, height, reversedFlag);
        }
        // The last segment always starts at 0 and ends one gap below endLimit, or at 1 when
        // endLimit is at least 1.
        if (((Number) this.endLimit.getValue()).floatValue() > fraction) {
            PlayerSetup.drawSegment(drawContext, 0.0f, ((Number) this.endLimit.getValue()).floatValue() < 1.0f ? ((Number) this.endLimit.getValue()).floatValue() - fraction : 1.0f, this.startDuration, height, reversedFlag);
        }
        return Unit.INSTANCE;
    }
}
