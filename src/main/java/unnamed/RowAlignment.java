package unnamed;

import androidx.compose.ui.Alignment;

/** A row's vertical alignment of its children as ClipboardPasteContent hands it to the row's measure policy. */
public final class RowAlignment implements Alignment.Vertical {
    private final Alignment.Vertical alignment;

    public RowAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
