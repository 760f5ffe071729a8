package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.PictureAsPdf vector, kept once MediaAttachmentContent.attachmentIcon has drawn it for a PDF attachment (null until then). */
public final class PdfIcon {
    public static ImageVector cached;

    private PdfIcon() {
    }
}
