package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** Where a selection handle stands in a laid-out text (SelectionController.getOffset). */
public final class SelectionOffsets {
    private SelectionOffsets() {
    }

    /**
     * The handle's position for the offset, packed as an Offset: x where the offset's caret is drawn (on the side of
     * the character the handle belongs to: the one after it for a start handle, the one before it for an end handle,
     * the other way round when the handles are crossed), y the bottom of its line.
     */
    public static long handlePosition(Layout2 layout, int offset, boolean isStart, boolean handlesCrossed) {
        TextLayoutResult result = layout.multiParagraph.layout;
        int checked = isStart != handlesCrossed ? offset : Math.max(offset - 1, 0);
        boolean primary = result.getBidiRunDirection(checked) == result.getParagraphDirection(offset);
        float x = result.getHorizontalPosition(offset, primary);
        float y = result.getLineBottom(result.getLineForOffset(offset));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
