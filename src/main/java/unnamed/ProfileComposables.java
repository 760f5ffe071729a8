package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** The profile sheet's composable helpers as StateResetAction 24 names them. */
public final class ProfileComposables {
    private ProfileComposables() {
    }

    /**
     * The Action color page as SettingsScreen's case 7 shows it (ActionColorScreen); the three values after the back
     * action are none there, and the page takes none.
     */
    public static void render(AccountManager accounts, Function0 onBack, Object first, Object second, Object third,
            Composer composer, int changed) {
        ActionColorScreen.render(accounts, onBack, composer, changed);
    }

    /** Sets a sheet's shown flag (NotificationUiHelpers.setFlag, the same set). */
    public static void setBooleanState(MutableState state, boolean value) {
        NotificationUiHelpers.setFlag(state, value);
    }
}
