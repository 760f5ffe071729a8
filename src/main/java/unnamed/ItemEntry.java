package unnamed;

import android.view.View;

/**
 * An entry of a list: its label as ItemListContent 1 shows it, and the view that shows it, whose
 * layout params ItemLayoutTracker reads.
 */
public final class ItemEntry {
    public final String label;
    public final View view;

    public ItemEntry(String label, View view) {
        this.label = label;
        this.view = view;
    }
}
