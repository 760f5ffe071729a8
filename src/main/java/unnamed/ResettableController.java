package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A controller that CleanupTask 21 resets on release, clearing its pending flag after the reset.
 */
public abstract class ResettableController {
    /** Whether a request of this controller waits to run. */
    public final MutableState pending;

    protected ResettableController(MutableState pending) {
        this.pending = pending;
    }

    /** Drops what the controller is doing. */
    public abstract void reset();
}
