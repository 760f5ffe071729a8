/*
 * Draws a two-part slider track into a drawing context. One segment runs from the active value
 * plus a gap up to 1 using valueSource, and another runs from 0 to the active value using
 * secondaryValue. The context is then handed to the reverse callback. The active value is read
 * from activeRange on every draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SliderTrackDrawer implements DrawCallback {
    public final Function0 activeRange;
    public final boolean inactiveRange;
    public final DrawCallback reverse;
    public final float startOffset;
    public final long valueSource;
    public final long secondaryValue;

    public SliderTrackDrawer(int inactive, float startOffset, Function0 activeRange, long valueSource, long secondaryValue, DrawCallback reverse) {
        this.inactiveRange = inactive != 0;
        this.startOffset = startOffset;
        this.activeRange = activeRange;
        this.valueSource = valueSource;
        this.secondaryValue = secondaryValue;
        this.reverse = reverse;
    }

    @Override
    public final Object draw(Object input) {
        float activeEnd;
        float offset;
        DrawingContext context = (DrawingContext) input;
        boolean inactive = this.inactiveRange;
        // packedSize holds two float bit patterns: the low 32 bits are read as height here and the
        // high 32 bits as width below.
        float height = Float.intBitsToFloat((int) (context.packedSize() & 4294967295L));
        // The start offset is widened by the height only when the track is not taller than wide
        if (!inactive || Float.intBitsToFloat((int) (context.packedSize() & 4294967295L)) > Float.intBitsToFloat((int) (context.packedSize() >> 32))) {
            offset = this.startOffset;
        } else {
            offset = this.startOffset + context.toPixels(height);
        }
        float width = context.toPixels(Float.intBitsToFloat((int) (context.packedSize() >> 32)));
        // The gap is a fraction of the width, and min caps it at the value. For example, value 0.4
        // with fraction 0.05 gives start 0.45, while value 0.02 gives start 0.04.
        float fraction = offset / width;
        float value = ((Number) this.activeRange.invoke()).floatValue();
        float start = value + Math.min(value, fraction);
        // When start passes 1, the upper segment is skipped and only 0 to value is drawn.
        if (start <= 1.0f) {
            activeEnd = value;
            PlayerSetup.drawSegment(context, start, 1.0f, this.valueSource, height, inactive ? 1 : 0);
        } else {
            activeEnd = value;
        }
        // The lower segment is always drawn, even when value is 0.
        PlayerSetup.drawSegment(context, 0.0f, activeEnd, this.secondaryValue, height, inactive ? 1 : 0);
        this.reverse.draw(context);
        return UnitValue.INSTANCE;
    }
}
