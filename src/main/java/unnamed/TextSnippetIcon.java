package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built AutoMirrored.Filled.TextSnippet vector, kept once MediaAttachmentContent.attachmentIcon has drawn it for a text file attachment (null until then). */
public final class TextSnippetIcon {
    public static ImageVector cached;

    private TextSnippetIcon() {
    }
}
