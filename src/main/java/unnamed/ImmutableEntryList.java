/*
 * Presents the pairs stored in an fr7 as a list of immutable map entries, with its size taken from
 * the map's e0 count.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ui4 {
    public final fr7 map;

    public ImmutableEntryList(fr7 map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        zjb.j(index, this.map.e0);
        fr7 map = this.map;
        // keys and values are stored alternately in one array
        int keyIndex = index * 2;
        // Index 3 reads slots 6 and 7; a null key or value there throws NullPointerException
        // instead of producing an entry.
        Object key = Objects.requireNonNull(map.d0[keyIndex]);
        Object value = Objects.requireNonNull(this.map.d0[keyIndex + 1]);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.e0;
    }
}
