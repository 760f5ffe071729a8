package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

/** A text field's last layout, as PainterAction reads its lines: `paragraph.getCursorRect(offset).top`. */
public final class TextLayoutSnapshot {
    /** The laid-out text, with the cursor's rectangle at an offset as the copy reads its sides. */
    public static final class Paragraph {
        public final TextLayoutResult result;

        public Paragraph(TextLayoutResult result) {
            this.result = result;
        }

        public FloatRect getCursorRect(int offset) {
            Rect rect = result.getCursorRect(offset);
            return new FloatRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        }
    }

    public final Paragraph paragraph;

    public TextLayoutSnapshot(TextLayoutResult result) {
        this.paragraph = new Paragraph(result);
    }
}
