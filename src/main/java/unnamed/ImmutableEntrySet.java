/*
 * A set view over a map's entries whose size is the entryCount given at construction. Membership
 * tests go to the map itself. Iteration and array copying go through the list that getList
 * supplies, which createList builds as an ImmutableEntryList over this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends FrozenSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int entryCount;

    @Override
    public final boolean contains(Object o) {
        // Only a Map.Entry can match. It matches when its value is non-null and equals the map's
        // value for its key, so an entry with a null value is never contained.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return getList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return getList().copyIntoArray(objArr);
    }

    @Override
    public final ImmutableList createList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    /**
     * The entry array is stored as given, not copied, and entryCount rather than the array length
     * gives the set's size.
     */
    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        super((byte) 1);
        this.map = immutableMap;
        this.entries = objArr;
        this.entryCount = i;
    }
}
