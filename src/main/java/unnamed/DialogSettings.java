package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

/** The photo editor's dialog properties (EditorComposables.bitmapEditor): DialogOptions under the name it builds them by. */
public final class DialogSettings extends DialogOptions {
    public DialogSettings(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask) {
        super(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows, mask);
    }
}
