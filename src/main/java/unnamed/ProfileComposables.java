package unnamed;

import androidx.compose.runtime.MutableState;

/** The profile sheet's composable helpers as StateResetAction 24 names them. */
public final class ProfileComposables {
    private ProfileComposables() {
    }

    /** Sets a sheet's shown flag (NotificationUiHelpers.setFlag, the same set). */
    public static void setBooleanState(MutableState state, boolean value) {
        NotificationUiHelpers.setFlag(state, value);
    }
}
