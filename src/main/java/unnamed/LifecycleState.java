package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle's Lifecycle.State values under the name BaseComposeActivity reads them by. */
public final class LifecycleState {
    /** The state a saved activity is moved back to: {@link Lifecycle.State#CREATED}. */
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;

    private LifecycleState() {
    }
}
