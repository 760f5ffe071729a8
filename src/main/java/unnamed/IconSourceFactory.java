package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The leading icon of a last-error row (ScreenContentLambda2 kind 11): ErrorIcons' Filled.Error, as FailureIcons. */
public final class IconSourceFactory {
    private IconSourceFactory() {
    }

    public static ImageVector create() {
        return ErrorIcons.errorIcon();
    }
}
