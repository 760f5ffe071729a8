package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app lock row's icon (SecuritySettingsLambda 9, require_app_unlock): material-icons' Filled.Lock, as the lock screen's (LockIcons). */
public final class DefaultIconColor {
    private DefaultIconColor() {
    }

    public static ImageVector defaultIcon() {
        return LockIcons.lock();
    }
}
