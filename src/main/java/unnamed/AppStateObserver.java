package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The root screen's observer of the app state (AppRootContent, on every unlocked composition): the
 * self-update dialog, which follows the app state's self-update state (ChatAppUtils.SelfUpdateDialog:
 * the same (app state, composer, changed) composable, which no other file calls).
 */
public final class AppStateObserver {
    private AppStateObserver() {
    }

    public static void observe(AccountManager appState, Composer composer, int changed) {
        ChatAppUtils.SelfUpdateDialog((AccountRepository) appState, composer, changed);
    }
}
