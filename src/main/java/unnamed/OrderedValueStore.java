package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Map-backed store whose values can be read back as a list in insertion order.
 */
public final class OrderedValueStore {

    public final LinkedHashMap entries;

    public OrderedValueStore() {
        this.entries = new LinkedHashMap<>();
    }

    /**
     * LinkedHashMap iterates in insertion order, so the list follows first insertion; putting an
     * existing key again keeps its place.
     */
    public final List values() {
        Collection values = entries.values();
        values.getClass();
        return ListUtils.toList((Iterable)values);
    }

    /** The same values, under the name a message's tap handler reads them by (MessageRecordHandler). */
    public final List items() {
        return values();
    }
}
