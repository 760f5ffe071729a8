/*
 * Holds a count, an index, a label and a list of items, and exposes each unchanged through
 * ItemListing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListedItems implements ItemListing {
    public final int count;
    public final int index;
    public final String label;
    public final ArrayList items;

    public ListedItems(ArrayList items, int count, int index, String label) {
        this.items = items;
        this.count = count;
        this.index = index;
        this.label = label;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItems() {
        // Returns the same ArrayList passed to the constructor, so changes made through either
        // reference are seen by both.
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }
}
