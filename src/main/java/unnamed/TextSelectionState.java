package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.util.ArrayList;
import java.util.List;

/**
 * A selection over a list of text items, each with its bounds (AccountFunctionAdapter 9: with a selection, the
 * selected items' texts joined by lines are the text; 10: a tap at a position selects the item there).
 */
public final class TextSelectionState {
    /** One selectable text and where it is drawn. */
    public static final class Item {
        public final String text;
        public final Rect bounds;

        public Item(String text, Rect bounds) {
            this.text = text;
            this.bounds = bounds;
        }
    }

    /** The selected items. */
    public static final class Items {
        private final ArrayList<Item> selected = new ArrayList<>();

        public synchronized List<Item> snapshot() {
            return new ArrayList<>(this.selected);
        }

        synchronized void set(List<Item> items) {
            this.selected.clear();
            this.selected.addAll(items);
        }
    }

    public final List<Item> all;
    public final Items items = new Items();

    public TextSelectionState(List<Item> all) {
        this.all = all;
    }

    public boolean hasSelection() {
        return !this.items.snapshot().isEmpty();
    }

    /**
     * Selects the item drawn at the packed position (an Offset's bits: x high, y low), or clears the selection when
     * none is there; true when an item was selected.
     */
    public Boolean selectAt(long packed) {
        float x = Float.intBitsToFloat((int) (packed >>> 32));
        float y = Float.intBitsToFloat((int) packed);
        ArrayList<Item> hit = new ArrayList<>();
        for (Item item : this.all) {
            Rect bounds = item.bounds;
            if (x >= bounds.getLeft() && x < bounds.getRight() && y >= bounds.getTop() && y < bounds.getBottom()) {
                hit.add(item);
                break;
            }
        }
        this.items.set(hit);
        return !hit.isEmpty();
    }
}
