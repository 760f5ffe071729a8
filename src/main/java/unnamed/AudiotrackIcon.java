package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.Audiotrack vector, kept once MediaAttachmentContent.attachmentIcon has drawn it for an audio file attachment (null until then). */
public final class AudiotrackIcon {
    public static ImageVector cached;

    private AudiotrackIcon() {
    }
}
