package unnamed;

import androidx.collection.LongObjectMap;
import androidx.collection.MutableLongObjectMap;

/**
 * A map from selectable ids to their part of a selection (androidx.collection's
 * MutableLongObjectMap under R8's name); the entries are kept in the library's map. The shared empty
 * one (t95.a) holds the library's read-only empty map, which cannot be written.
 */
public final class v66 {
    public final LongObjectMap<Object> map;

    public v66() {
        this(new MutableLongObjectMap<>());
    }

    v66(LongObjectMap<Object> map) {
        this.map = map;
    }

    /** Sets the value of a key (the library's set). */
    @SuppressWarnings("unchecked")
    public final void i(long key, Object value) {
        ((MutableLongObjectMap<Object>) map).set(key, value);
    }
}
