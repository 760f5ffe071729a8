package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon of an onboarding step status that has none of its own (OnboardingScreens.StatusIcon: a step that needs
 * input or failed and may be retried, tinted apart): material's filled warning sign.
 */
public final class FallbackIcons {
    private FallbackIcons() {
    }

    public static ImageVector d() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
