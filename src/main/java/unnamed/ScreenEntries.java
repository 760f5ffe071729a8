package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The onboarding screen's composables under the names that their recomposition restarts (OpcodeFunction
 * kinds 1 and 2) call them by: the offline icon and the slogan carousel of OnboardingScreen.
 */
public final class ScreenEntries {
    private ScreenEntries() {
    }

    public static void showPrimary(int changed, Composer composer) {
        OnboardingScreen.OfflineIcon(changed, composer);
    }

    public static void showSecondary(int changed, Composer composer) {
        OnboardingScreen.SloganCarousel(changed, composer);
    }
}
