package unnamed;

import android.graphics.Paint;

/**
 * Any low-bit value from 0 to 15 passes through unchanged. For example, low bits 20 become 21,
 * while 15 stays 15.
 */
public final class PaintCompat {
    public static final PaintCompat INSTANCE = new PaintCompat();

    public final void setBlendModeCompat(Paint paint, int value) {
        paint.setBlendMode(ChatEditPolicy.toBlendMode(value));
    }

    public final void setColorCompat(Paint paint, long value) {
        paint.setColor(ComposableLambdaFactory.toColorInt(value));
    }

    // Bumps the low six bits of the packed color by one once they are at least 16.
    public final long getRoundedColorLong(Paint paint) {
        int colorDefault = ColorDefaults.defaultColor;
        long color = paint.getColorLong();
        long lowBits = 63L & color;
        if (lowBits < 16L) {
            return color;
        }
        return color & ~63L | lowBits + 1L;
    }
}
