package unnamed;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

/**
 * The clipboard a copyable row copies its value to (MediaPreviewContent.CopyableValueRow, whose copy is
 * CopyAction): compose ui's ClipboardManager, as the composition provides it, that every call hands on to.
 */
public final class ClipboardAccess implements ClipboardManager {
    public final ClipboardManager clipboard;

    public ClipboardAccess(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    @Override
    public void setText(AnnotatedString text) {
        clipboard.setText(text);
    }

    @Override
    public AnnotatedString getText() {
        return clipboard.getText();
    }

    @Override
    public boolean hasText() {
        return clipboard.hasText();
    }

    @Override
    public ClipEntry getClip() {
        return clipboard.getClip();
    }

    @Override
    public void setClip(ClipEntry clipEntry) {
        clipboard.setClip(clipEntry);
    }

    @Override
    public android.content.ClipboardManager getNativeClipboard() {
        return clipboard.getNativeClipboard();
    }
}
