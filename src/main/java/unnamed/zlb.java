package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The retry icon under its shrunk name (ActionButtonContent's "retry" button, MediaAttachmentView's
 * "tap to retry" button): hands on to RetryIcon (Material's Refresh).
 */
public final class zlb {
    private zlb() {
    }

    public static ImageVector b() {
        return RetryIcon.get();
    }
}
