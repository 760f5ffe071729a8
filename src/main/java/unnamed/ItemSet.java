/*
 * Wraps a Set as an ItemCollection, holding the given reference.
 */
package unnamed;

import java.util.Set;

public final class ItemSet implements ItemCollection {

    public final Set items;

    public ItemSet(Set set) {
        this.items = set;
    }

}
