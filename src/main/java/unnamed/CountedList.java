/*
 * Pairs a count with a list of items. toString shows only the count, formatted by IntFormatter,
 * and not the items.
 */
package unnamed;

import java.util.ArrayList;

public final class CountedList {
    public final int count;
    public final ArrayList items;

    public CountedList(int i, ArrayList arrayList) {
        this.count = i;
        this.items = arrayList;
    }

    @Override
    public final String toString() {
        return IntFormatter.format(this.count);
    }
}
