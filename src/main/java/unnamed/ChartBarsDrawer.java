/*
 * Draws a slider-like control into a DrawScope. A pill-shaped track spans the full width, with the
 * thickness centred vertically and filled with a path built from points. A round thumb is then
 * placed along the width in proportion to value over range. The thumb is drawn filled in color,
 * then outlined with a translucent stroke. Offsets and sizes are packed longs, with x or width in
 * the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ChartBarsDrawer implements ay3 {
    public final List points;
    public final float value;
    public final float range;
    public final long color;

    public ChartBarsDrawer(List points, float value, ComposeUtils4Range scale, float range, long color) {
        this.points = points;
        this.value = value;
        this.range = range;
        this.color = color;
    }

    @Override
    public final Object c(Object o) {
        DrawScope $this$drawWithCache = (DrawScope) o;
        $this$drawWithCache.getClass();
        // The track is 20 density-scaled units thick. Example: density 2 gives 40 px.
        float timelineDivider = 20.0f * $this$drawWithCache.getDensity();
        // This is the track's top y, which centres it vertically. Example: height 100 and
        // thickness 40 give 30.
        float timelineLeft = (Float.intBitsToFloat((int) (g63.size($this$drawWithCache) & 4294967295L)) - timelineDivider) / 2.0f;
        // The fill's end offset is built from literal float bits; its high word is the IEEE bit
        // pattern for positive infinity.
        ChartPath fill = new ChartPath(points, null, (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(0.0f) & 4294967295L, 0x7F800000L << 32 | (long)Float.floatToRawIntBits(0.0f) & 4294967295L);
        // The size is the full width by the track thickness, and both corner radii are half the
        // thickness, which rounds the ends fully.
        g63.O0($this$drawWithCache, fill, (long)Float.floatToRawIntBits(timelineLeft) & 4294967295L | (long)Float.floatToRawIntBits(0.0f) << 32, (long)Float.floatToRawIntBits(timelineDivider) & 4294967295L | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size($this$drawWithCache) >> 32))) << 32, ((long)Float.floatToRawIntBits(timelineDivider / 2.0f) << 32) | ((long)Float.floatToRawIntBits(timelineDivider / 2.0f) & 4294967295L), 0.0f, null, null, 240);
        float timelineHeight = ColorPickerComponents.thumbSize * $this$drawWithCache.getDensity();
        float timelineDuration = (this.value - 0.0f) / this.range;
        // The thumb centre runs from radius to width − radius, so the circle stays inside.
        // Example: width 300, radius 20 and value/range 0.5 give 20 + 260 × 0.5 = 150. Nothing
        // clamps a value outside 0..range.
        float timelineCenter = (Float.intBitsToFloat((int) (g63.size($this$drawWithCache) >> 32)) - timelineHeight * 2.0f) * timelineDuration + timelineHeight;
        float centerY = Float.intBitsToFloat((int) (g63.size($this$drawWithCache) & 4294967295L)) / 2.0f;
        long center = ((long)Float.floatToRawIntBits(timelineCenter) << 32) | ((long)Float.floatToRawIntBits(centerY) & 4294967295L);
        g63.m0($this$drawWithCache, this.color, timelineHeight, center, null, 0, 120);
        // The outline reuses the same radius and centre, drawn with a 2-unit stroke of BASE at 70
        // % alpha over the filled circle.
        g63.m0($this$drawWithCache, ColorValue.withAlpha(ColorValue.BASE, 0.7f), timelineHeight, center, StrokeStyle.create(2.0f * $this$drawWithCache.getDensity(), 0.0f, 0, 0, 30), 0, 104);
        return tp9.a;
    }
}
