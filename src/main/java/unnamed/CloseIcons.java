package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The Filled.Close vector that ComposeSwitchLambda kind 22 builds on its first run and keeps here, so that every
 * later run reuses it.
 */
public final class CloseIcons {
    public static ImageVector closeIcon;

    private CloseIcons() {
    }
}
