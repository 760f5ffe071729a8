package unnamed;

import androidx.collection.MutableLongSet;

/**
 * androidx.collection's MutableLongSet of the given capacity, under the name LongArrays (the
 * library's LongSetKt copy) builds it by.
 */
public final class DefaultLoopPool {
    public final MutableLongSet set;

    public DefaultLoopPool(int initialCapacity) {
        this.set = new MutableLongSet(initialCapacity);
    }
}
