package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * A list's drag-to-reorder state (f3 9, the drop): the key of the row being dragged, how far it has been
 * dragged, and from that the number of rows it moves by.
 */
public final class ReorderState {
    /** The dragged row's key; null while nothing is dragged. */
    public final MutableState draggedKey = States.mutableValueOf(null);
    /** The dragged row's offset along the list, in px. */
    public final DragOffset dragOffset = new DragOffset();
    /** The height of one row, in px: a drag of that length moves the row by one place. */
    public final float rowHeight;

    public ReorderState(float rowHeight) {
        this.rowHeight = rowHeight;
    }

    /** The places the dragged row moves by (negative: up), kept inside the list; 0 when nothing is dragged. */
    public final int targetIndex(List items) {
        Object key = draggedKey.getValue();
        int from = key == null ? -1 : items.indexOf(key);
        if (from < 0 || rowHeight <= 0.0F) {
            return 0;
        }
        int by = Math.round(dragOffset.value / rowHeight);
        return Math.max(-from, Math.min(items.size() - 1 - from, by));
    }

    /** The drag offset; i sets it (its shrunk setter name). */
    public static final class DragOffset {
        public float value;

        public void i(float value) {
            this.value = value;
        }
    }
}
