package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

/** compose-ui's SecureFlagPolicy values under the name ScreenFlags reads them by. */
public final class Placement {
    public static final SecureFlagPolicy Inherit = SecureFlagPolicy.Inherit;

    private Placement() {
    }

    public static final SecureFlagPolicy SecureOn = SecureFlagPolicy.SecureOn;
}
