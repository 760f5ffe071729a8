package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * A map from selectable ids to their part of a selection (androidx.collection's
 * MutableLongObjectMap under R8's name); the entries are kept in the library's map.
 */
public final class v66 {
    public final MutableLongObjectMap<Object> map = new MutableLongObjectMap<>();

    /** Sets the value of a key (the library's set). */
    public final void i(long key, Object value) {
        map.set(key, value);
    }
}
