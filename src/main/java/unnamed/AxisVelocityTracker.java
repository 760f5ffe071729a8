package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * The velocity along one axis of a drag (MultiAdapter 13: one for x, one for y, in a CacheEventLogger):
 * compose's VelocityTracker1D, under the names its callers use.
 */
public final class AxisVelocityTracker {
    private final VelocityTracker1D tracker = new VelocityTracker1D(false);

    /** Records the axis position at a moment (in milliseconds). */
    public void addDataPoint(long timeMillis, float position) {
        this.tracker.addDataPoint(timeMillis, position);
    }

    /** The axis velocity in pixels per second, no faster than maximumVelocity either way. */
    public float calculate(float maximumVelocity) {
        return this.tracker.calculateVelocity(maximumVelocity);
    }

    public void resetTracking() {
        this.tracker.resetTracking();
    }
}
