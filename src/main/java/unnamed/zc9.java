package unnamed;

import androidx.compose.ui.state.ToggleableState;

/** compose-ui's ToggleableState values under their shrunk name. */
public final class zc9 {
    public static final ToggleableState On = ToggleableState.On;

    private zc9() {
    }
}
