package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

/** compose-ui's SecureFlagPolicy values under their shrunk name. */
public final class g48 {
    public static final SecureFlagPolicy Inherit = SecureFlagPolicy.Inherit;

    private g48() {
    }
}
