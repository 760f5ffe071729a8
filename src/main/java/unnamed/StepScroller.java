package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A list scrolled in whole steps by a drag (ChipRowLambda 12): the drag's deltas add up, and each full step of
 * stepSize pixels moves the position by one (forward or back); the rest waits for the next delta. The position
 * stays within 0 and maxPosition.
 */
public final class StepScroller {
    public final MutableIntState position;
    public final float stepSize;
    public final int maxPosition;
    private float pending;

    public StepScroller(int position, float stepSize, int maxPosition) {
        this.position = SnapshotIntStateKt.mutableIntStateOf(position);
        this.stepSize = stepSize;
        this.maxPosition = maxPosition;
    }

    /** Adds delta to the distance dragged and moves the position by the whole steps it now holds. */
    public void scrollBy(float delta) {
        pending += delta;
        int steps = (int) (pending / stepSize);
        if (steps == 0) {
            return;
        }
        pending -= steps * stepSize;
        int next = Math.max(0, Math.min(maxPosition, position.getIntValue() + steps));
        position.setIntValue(next);
    }
}
