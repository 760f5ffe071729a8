/*
 * Wraps a map's entry set as an AbstractSet whose iteration and size go straight to the wrapped
 * set, so it follows later changes to that map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** The entries of a MapAccumulator, as its callers iterate them. */
public final class MapEntrySet extends AbstractSet<Map.Entry> {
    private final Set<Map.Entry> entries;

    MapEntrySet(final Set<Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        // Entries come in the wrapped set's order, which for MapAccumulator's LinkedHashMap is
        // insertion order.
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
