/*
 * Holds the state of one gesture. Compose states record whether it is active and whether it has
 * just stopped being active. It also holds a tracker, the construction time from UptimeClock, and
 * offset, scale and timeout values that start out unspecified or at 1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class GestureState {
    public final long downTime;
    public final MutableState active;
    public final MutableState wasActive;
    public final GestureTracker tracker;
    public long offset;
    public float scaleX;
    public float scaleY;
    public long timeout;
    public long elapsed;
    public GestureScope scope;

    public GestureState() {
        MutableState v = mca.a0(Boolean.FALSE);
        this.active = v;
        this.wasActive = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
        this.tracker = new GestureTracker();
        this.downTime = UptimeClock.now();
        this.offset = ColorUtils.UNSPECIFIED;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.timeout = PackedSizes.UNSPECIFIED;
    }

    public final boolean getWasActive() {
        return (Boolean) this.wasActive.getValue();
    }

    public final boolean getActive() {
        return (Boolean) this.active.getValue();
    }

    /**
     * Turning active off from on sets wasActive to true, and turning it on clears it; setting
     * false when it is already false leaves wasActive alone. wasActive is written before active.
     */
    public final void setActive(boolean value) {
        MutableState activeState = this.active;
        if (((Boolean) activeState.getValue()) && !(value)) {
            this.wasActive.setValue(true);
        } else if (value) {
            this.wasActive.setValue(false);
        }
        activeState.setValue(value);
    }
}
