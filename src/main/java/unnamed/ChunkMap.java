package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's SimpleArrayMap under the name FragmentFactory's class cache calls it
 * (`new ChunkMap(0)`, get, put); IndexedHashMap, the ArrayMap copy, extends it too.
 */
public class ChunkMap extends SimpleArrayMap {
    public ChunkMap(int capacity) {
        super(capacity);
    }
}
