/*
 * Value type for progress state. The constructor rejects a NaN current value, and equals, hashCode
 * and toString all use the three fields. Indeterminate is the shared instance with current 0, the
 * range 0..0 and 0 steps.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Progress state: the current value, the range it lies in and the number of discrete steps.
 */
public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo Indeterminate;

    public final float current;

    public final ClosedFloatingPointRange range;

    public final short steps;

    public ProgressBarRangeInfo(float current, ClosedFloatingPointRange range, int steps) {
        this.current = current;
        this.range = range;
        // Narrowed to short, so values outside -32768..32767 wrap. For example, 70000 is stored as
        // 4464.
        this.steps = (short) steps;
        // A NaN current logs the message and then fails with NullPointerException, raised by throw
        // null.
        if (!Float.isNaN(current)) {
            return;
        }
        Logger2.l("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProgressBarRangeInfo)) {
                return false;
            }
            ProgressBarRangeInfo otherProgressInfo = (ProgressBarRangeInfo) obj;
            // current is compared with ==, and the range is compared with a null-safe equals.
            if (!(this.current == otherProgressInfo.current) || !UiUtils.equalsNullSafe(this.range, otherProgressInfo.range) || this.steps != otherProgressInfo.steps) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.current);
        return ((result * 31 + this.range.hashCode()) * 31) + this.steps;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProgressBarRangeInfo(current=");
        stringBuilder.append(this.current);
        stringBuilder.append(", range=");
        stringBuilder.append(this.range);
        stringBuilder.append(", steps=");
        return Formatter2.k(this.steps, ")", stringBuilder);
    }

    static {
        ProgressBarRangeInfo value = new ProgressBarRangeInfo(0.0F, RangesKt.rangeTo(0.0F, 0.0F), 0);
        Indeterminate = value;
    }
}
