package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The failed mark beside R.string.voice_message_failed (MediaAttachmentContent2): ErrorIcons' Filled.Error. */
public final class FailureIcons {
    private FailureIcons() {
    }

    public static ImageVector icon() {
        return ErrorIcons.errorIcon();
    }
}
