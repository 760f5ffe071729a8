package unnamed;

import androidx.collection.SimpleArrayMap;

/** Takes one batch of BitmapUtils.putInBatches (at most 999 entries; the map is cleared after the call). */
public interface BatchConsumer {
    void accept(SimpleArrayMap batch);
}
