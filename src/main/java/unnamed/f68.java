package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * One end of a text selection as EditorUtils builds it (foundation's Selection.AnchorInfo under
 * R8's name): the text direction at the end, its offset and the id of the selectable it lies in.
 */
public final class f68 {
    public final ResolvedTextDirection a;
    public final int b;
    public final long c;

    public f68(ResolvedTextDirection direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
