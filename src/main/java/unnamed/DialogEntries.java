package unnamed;

import androidx.compose.runtime.Composer;

/**
 * OnboardingViews.showLoadingIndicator under the name that its recomposition restart (OpcodeFunction
 * kind 11) calls it by.
 */
public final class DialogEntries {
    private DialogEntries() {
    }

    public static void show(int flags, Composer composer) {
        OnboardingViews.showLoadingIndicator(flags, composer);
    }
}
