package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator
{
    public static final MotionEventValidator INSTANCE = new MotionEventValidator();

    // True when both raw coordinates of the pointer are finite (neither infinite nor NaN).
    public final boolean isValidPointer(MotionEvent motionEvent, int pointerIndex)
    {
        // 2139095040 is 0x7f800000, the float exponent mask. With the sign bit cleared, only
        // infinity and NaN reach it.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
