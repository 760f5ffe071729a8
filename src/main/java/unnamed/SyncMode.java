package unnamed;

import androidx.compose.ui.state.ToggleableState;

/** compose-ui's ToggleableState values under the name MultiActionTask reads them by. */
public final class SyncMode {
    public static final ToggleableState On = ToggleableState.On;

    private SyncMode() {
    }
}
