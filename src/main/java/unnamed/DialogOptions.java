package unnamed;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * A dialog's properties as the screens build them: DialogProperties' five values with the $default mask of its
 * constructor (bit n: value n at the library's default: true, true, SecureFlagPolicy.Inherit, true, true, as its
 * class file gives them; the window title, which these screens do not set, the library's empty one). Dialogs.dialog
 * hands properties() to Compose's Dialog.
 */
public class DialogOptions {
    private final DialogProperties properties;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask) {
        this.properties = new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside,
                (mask & 4) != 0 ? SecureFlagPolicy.Inherit : securePolicy, (mask & 8) != 0 || usePlatformDefaultWidth,
                (mask & 16) != 0 || decorFitsSystemWindows, "");
    }

    /**
     * DialogProperties' three-flag form (dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) by its
     * $default mask alone: a flag whose bit is set is at the library's default (true), the others false; mask 3 is
     * a dialog that dismisses as usual and is not held to the platform's width (the timer picker).
     */
    public DialogOptions(int mask) {
        this.properties = new DialogProperties((mask & 1) != 0, (mask & 2) != 0, (mask & 4) != 0);
    }

    public DialogProperties properties() {
        return properties;
    }
}
