package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The highest lifecycle state a hosted entry may reach (ListItemContent2's default kind picks it), under the name
 * that the entry's content uses: STARTED while the entry is moving or is listened to, RESUMED once it is settled.
 * Each hands on to the lifecycle's own state.
 */
public enum g25 {
    STARTED(Lifecycle.State.STARTED),
    RESUMED(Lifecycle.State.RESUMED);

    public final Lifecycle.State state;

    g25(Lifecycle.State state) {
        this.state = state;
    }
}
