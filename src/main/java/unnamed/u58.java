package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * One selectable text in a selection layout (foundation's SelectableInfo under R8's name): its id,
 * its slot, the raw offsets of the start, end and previous handle, and its text layout.
 */
public final class u58 {
    public final long selectableId;
    public final int slot;
    public final int rawStartHandleOffset;
    public final int rawEndHandleOffset;
    public final int rawPreviousHandleOffset;
    public final TextLayoutResult textLayoutResult;

    public u58(long selectableId, int slot, int rawStartHandleOffset, int rawEndHandleOffset,
            int rawPreviousHandleOffset, TextLayoutResult textLayoutResult) {
        this.selectableId = selectableId;
        this.slot = slot;
        this.rawStartHandleOffset = rawStartHandleOffset;
        this.rawEndHandleOffset = rawEndHandleOffset;
        this.rawPreviousHandleOffset = rawPreviousHandleOffset;
        this.textLayoutResult = textLayoutResult;
    }
}
