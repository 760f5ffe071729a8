package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.TableChart vector, kept once MediaAttachmentContent.attachmentIcon has drawn it for a spreadsheet attachment (null until then). */
public final class TableChartIcon {
    public static ImageVector cached;

    private TableChartIcon() {
    }
}
