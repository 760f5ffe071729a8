/*
 * Implements ay3.c in two modes fixed by which constructor ran. The (long, boolean) constructor
 * gives a function that ignores the incoming ConfirmationState and returns a CONFIRMED one with
 * the stored value and flag. The (boolean, long) constructor gives a draw step that fits a bar
 * rectangle inside the draw area and draws it in a color derived from the stored value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;

public final class SwitchThumbLayout implements ay3 {
    public final byte variant;
    public final long value;
    public final boolean flag;

    public SwitchThumbLayout(boolean flag, long value) {
        this.variant = 1;
        this.flag = flag;
        this.value = value;
    }

    public SwitchThumbLayout(long value, boolean flag) {
        this.variant = 0;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object c(Object input) {
        byte b = this.variant;
        long value = this.value;
        boolean flag = this.flag;
        switch (b) {
            case 0:
                {
                    ConfirmationState previous = (ConfirmationState) input;
                    return new ConfirmationState(value, ConfirmationStatus.CONFIRMED, flag);
                }
            default:
                {
                    lu0 drawScope = (lu0) input;
                    // All insets and the bar width are multiples of drawScope.b(); flag true
                    // places the bar 1 unit from the start and 14 from top and bottom, false
                    // places it 4 and 4.
                    float barWidthPx = drawScope.b() * 3.0F;
                    long size = drawScope.X.h();
                    LayoutDirection layoutDirection = drawScope.X.getLayoutDirection();
                    float startInset = flag ? drawScope.b() * 1.0F : drawScope.b() * 4.0F;
                    float verticalInset = flag ? drawScope.b() * 14.0F : 4.0F * drawScope.b();
                    // The packed size holds the width as float bits in its high 32 bits and the
                    // height in its low 32 bits.
                    int widthBits = (int) (size >> 32);
                    float width = Float.intBitsToFloat(widthBits);
                    float barWidth = zl7.B(barWidthPx, 0.0F, width < 0.0F ? 0.0F : width);
                    float maxStart = Float.intBitsToFloat(widthBits) - barWidth;
                    if (maxStart < 0.0F) {
                        maxStart = 0.0F;
                    }
                    float start = zl7.B(startInset, 0.0F, maxStart);
                    int heightBits = (int) (size & 0xffffffffL);
                    float maxTop = (Float.intBitsToFloat(heightBits) - barWidth) / 2.0F;
                    float top = zl7.B(verticalInset, 0.0F, maxTop < 0.0F ? 0.0F : maxTop);
                    int ordinal = layoutDirection.ordinal();
                    // Ordinal 0 keeps start as is and ordinal 1 mirrors it: with width 40 and bar
                    // width 6, maxStart is 34, so a start of 2 becomes 32, the same gap from the
                    // right edge; any other ordinal calls v63.a and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            v63.a();
                            return null;
                        }
                        // Right-to-left: mirror the start inset.
                        start = maxStart - start;
                    }
                    float right = barWidth + start;
                    float bottom = Float.intBitsToFloat(heightBits) - top;
                    // Bottom is raised to top when the height is under twice the vertical inset,
                    // so the rectangle never has negative height.
                    Rect bounds = new Rect(start, top, right, bottom < top ? top : bottom);
                    long color = zl7.f(value);
                    return drawScope.a(new RectDrawer(color, bounds, (byte) 2));
                }
        }
    }
}
