package unnamed;

import androidx.compose.runtime.MutableState;

/** The state that holds a cached resource while its composable is shown; CleanupTask 5 closes the resource when it goes. */
public final class GoogleMaterial {
    public final MutableState valueHolder = States.mutableValueOf(null);
}
