package unnamed;

import android.view.View;

/**
 * An entry of a list: its label as ItemListContent 1 shows it, and the view that shows it, whose
 * layout params ItemLayoutTracker reads. Its key in the list is its label.
 */
public final class ItemEntry extends Item {
    public final String label;
    public final View view;

    public ItemEntry(String label, View view) {
        super(label);
        this.label = label;
        this.view = view;
    }
}
