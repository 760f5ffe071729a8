package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * One axis of a pointer's velocity tracking (a drag's x or y position samples by uptime): the samples go to
 * compose's VelocityTracker1D, which works out the velocity from them.
 */
public final class AxisTracker {
    public final VelocityTracker1D tracker = new VelocityTracker1D();

    /** Adds the axis position at uptime (ms). */
    public void addSample(long uptimeMillis, float position) {
        this.tracker.addDataPoint(uptimeMillis, position);
    }

    /** Drops the samples gathered so far (a new press, or a lift after a pause). */
    public void reset() {
        this.tracker.resetTracking();
    }
}
